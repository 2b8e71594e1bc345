package evbevex.workoutplanner.weightloss.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import evbevex.workoutplanner.weightloss.R;

@RunWith(RobolectricTestRunner.class)
public class SimpleViewsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void measure(View view, int width) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    // A screen puts ImmersiveView on top to keep its content below the status bar.
    @Test
    public void immersiveViewIsAsHighAsTheStatusBar() {
        ImmersiveView.statusBarHeight = -1;
        ImmersiveView view = new ImmersiveView(activity);
        measure(view, 400);
        int expected = (int) (25 * activity.getResources().getDisplayMetrics().density + 0.5f);
        assertEquals(expected, view.getMeasuredHeight());
    }

    @Test
    public void dashLineTakesItsLookFromTheLayout() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.dash_color, "#ff00ff00")
                .addAttribute(R.attr.dash_thickness, "3px")
                .addAttribute(R.attr.dash_width, "8px")
                .addAttribute(R.attr.dash_gap, "5px")
                .build();
        HorizontalDashLineView line = new HorizontalDashLineView(activity, attrs);
        line.setPadding(0, 2, 0, 2);
        measure(line, 300);
        assertEquals(0xff00ff00, line.paint.getColor());
        assertEquals(3f, line.paint.getStrokeWidth(), 0f);
        assertEquals(7, line.getMeasuredHeight());
    }

    // A screen's VideoPlayer shows its video view, which the screen gives the video to play.
    @Test
    public void videoPlayerShowsTheVideoViewThatPlays() {
        VideoPlayer player = new VideoPlayer(activity);
        activity.setContentView(player);
        android.net.Uri video = android.net.Uri.parse("file:///android_asset/video.mp4");
        player.getBinding().videoView.setVideoURI(video);
        assertEquals(player.getBinding().videoView, player.getChildAt(0));
        assertEquals(video, ((com.cytevex.widget.videoplayer.TextureVideoView) player.getChildAt(0)).getUri());
    }

    // The plan list fades the cards away from the one in focus.
    @Test
    public void alphaLayoutManagerFadesCardsOutOfFocus() {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new AlphaLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        int cardWidth = activity.getResources().getDimensionPixelSize(R.dimen.dp_310);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View card = new View(parent.getContext());
                card.setLayoutParams(new RecyclerView.LayoutParams(cardWidth, 100));
                return new RecyclerView.ViewHolder(card) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        activity.setContentView(list, new FrameLayout.LayoutParams(cardWidth * 2, 200));
        list.measure(View.MeasureSpec.makeMeasureSpec(cardWidth * 2, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, cardWidth * 2, 200);

        assertEquals(1f, list.getChildAt(0).getAlpha(), 0.001f);
        assertTrue(list.getChildAt(1).getAlpha() < 1f);
    }

    // The rest button fills up by itself, twenty ticks a unit of its total, and no further; without auto progress it waits.
    @Test
    public void progressButtonFillsUpUntilFull() throws InterruptedException {
        BtnProgressLayout button = new BtnProgressLayout(activity);
        button.setMaxProgress(1);
        button.setSpeed(50f);
        button.start();
        Thread.sleep(400);
        button.stop();
        assertEquals(20, button.currentProgress);
        assertFalse(button.isRunning());

        BtnProgressLayout still = new BtnProgressLayout(activity);
        still.setAutoProgress(false);
        still.start();
        assertFalse(still.isRunning());
    }

    // Two rest buttons on one screen keep their own background colours.
    @Test
    public void progressButtonsKeepTheirOwnBackground() {
        BtnProgressLayout red = new BtnProgressLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.bpl_backgroundColor, "#ffff0000").build());
        new BtnProgressLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.bpl_backgroundColor, "#ff0000ff").build());
        assertEquals(0xffff0000, red.backgroundPaint.getColor());
    }
}
