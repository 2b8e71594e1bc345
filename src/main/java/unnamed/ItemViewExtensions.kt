package unnamed

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Shows an image (a drawable id, a file or a URL) in this view. */
fun ImageView.loadImage(image: Any?) {
    Glide.with(this).load(image).into(this)
}

/** Runs the listener when the item view is tapped. */
fun View.setOnItemClick(listener: View.OnClickListener) {
    setOnClickListener(listener)
}
