package kotlinx.android.synthetic.main.activity_calories_detail

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import evbevex.workoutplanner.weightloss.R

// The view of activity_calories_detail that the calories screen uses.
val Activity.recyclerView: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)!!
