package unnamed;

// What BtnProgressLayout.setProgressLayoutListener takes (the layout keeps none).
public class ProgressListener {
}
