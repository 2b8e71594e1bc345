package unnamed;

// What ScrollableTextView.setOnTextScrollFinishListener takes (the view keeps none).
public interface ScrollFinishListener {
}
