/*
 * Robolectric tests of how CustomListView handles pull-to-refresh and its year header, and of how
 * AutoHeightGridView measures itself. showList builds a list with two years and thirty rows, and
 * its listeners write into the shared calls log. drag feeds the list a straight downward gesture
 * and then drains the main looper. Each test then compares calls with the events it expects.
 */
package com.lanvirio.android.polwork.view.views.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListViewsTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own activity and an
     * empty calls log. A refresh is logged as "refresh" and a chosen year as its own text.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    /** The list as a screen shows it: a funds screen sets its header up before the first layout. */
    private CustomListView showList(boolean fund) {
        CustomListView list = new CustomListView(activity);
        list.setIsFund(fund);
        list.setYear(Arrays.asList("2015", "2014"));
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                Collections.nCopies(30, "row")));
        list.setOnRefreshListener(new CustomListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                calls.add("refresh");
            }
        });
        list.setOnYearListener(new CustomListView.OnYearListener() {
            @Override
            public void onYear(String year) {
                calls.add(year);
            }
        });
        activity.setContentView(list);
        // Idling runs the first layout, so the list is measured before a test drags or searches
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** A finger put down at y, moved straight down by dy in ten steps, and lifted. */
    private static void drag(View view, float y, float dy) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Move i is at y + dy·i/10, 20 ms apart. For example, with dy = 3·strip the fifth move
            // is at 20 + 1.5·strip, and the up event comes at 250 ms, after the last move at 200
            // ms.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, 50, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, 50, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void onlyAPullPastTheStripRefreshesAndTheStripWaitsForCompletion() {
        CustomListView list = showList(false);
        // The strip is 56 dp in pixels. At density 1.0 that is 56 px, so the drags below pull 56
        // px and 168 px.
        float strip = 56 * activity.getResources().getDisplayMetrics().density;

        // A pull of exactly one strip height is expected to refresh nothing.
        drag(list, 20, strip);
        assertEquals(List.of(), calls);

        drag(list, 20, 3 * strip);
        assertEquals(List.of("refresh"), calls);
        // While the first refresh is still running, a further pull of the same length must not log
        // a second one.
        drag(list, 20, 3 * strip);
        assertEquals("a second pull while refreshing", List.of("refresh"), calls);

        // Once refresh completion is signalled, the same pull is expected to refresh again.
        list.onRefreshComplete();
        drag(list, 20, 3 * strip);
        assertEquals(List.of("refresh", "refresh"), calls);
    }

    @Test
    public void tappingAYearReportsThatYear() {
        CustomListView list = showList(true);

        ArrayList<View> found = new ArrayList<>();
        // Only a funds list is built here. Its header is expected to hold exactly one view showing
        // "2014".
        list.findViewsWithText(found, "2014", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        found.get(0).performClick();

        assertEquals(List.of("2014"), calls);
    }

    @Test
    public void autoHeightGridIsAsTallAsAllItsRows() {
        AutoHeightGridView grid = new AutoHeightGridView(activity);
        grid.setNumColumns(3);
        grid.setAdapter(new ArrayAdapter<String>(activity, 0, Collections.nCopies(7, "icon")) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView cell = new TextView(activity);
                // Every cell is forced to 100 px, so the row count alone sets the grid's content
                // height.
                cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return cell;
            }
        });
        // Width is exactly 300 px and height is UNSPECIFIED, so the grid picks its own height.
        // Seven items in three columns need ceil(7/3) = 3 rows, which gives 300 px plus the list
        // padding.
        grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        assertEquals(3 * 100 + grid.getListPaddingTop() + grid.getListPaddingBottom(), grid.getMeasuredHeight());
    }
}
