/*
 * Exercises HomeActivity's order list against WorkOrderServer: greeting, card contents, role-based
 * controls, search, filter dialog, sort arrows and logout. Each test waits for the first four
 * cards, then acts and waits for the exact card order it expects. The tall h1000dp screen lets the
 * RecyclerView lay out all four cards as children, which cards() reads.
 */
package com.fenvarix.workordersystem.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenvarix.workordersystem.Login.LoginActivity;
import com.fenvarix.workordersystem.R;
import com.fenvarix.workordersystem.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class HomeActivityTest {

    private HomeActivity home;

    /** Signs the user in, opens the list and waits for its first answer. */
    private void open(String user) {
        StandIn.reset(user);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The seed data gives signed-in users four orders, so four cards means the first answer
        // has been drawn.
        StandIn.await(() -> cards().size() == 4);
    }

    /** The order numbers of the cards on screen, top first. */
    private List<String> cards() {
        List<String> ids = new ArrayList<>();
        // When the list is hidden (the no-items state) this returns an empty list, so showsAfter
        // with no ids waits for that state.
        if (home.binding.recycler.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < home.binding.recycler.getChildCount(); i++) {
                ids.add(((TextView) home.binding.recycler.getChildAt(i).findViewById(R.id.building_id)).getText().toString());
            }
        }
        return ids;
    }

    private void showsAfter(Runnable action, String... ids) {
        action.run();
        // The comparison is order-sensitive, so it checks sorting as well as which cards are
        // shown.
        StandIn.await(() -> cards().equals(Arrays.asList(ids)));
    }

    private AlertDialog filter() {
        home.binding.header.filter.performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void pick(AlertDialog dialog, int spinner, int item) {
        ((Spinner) dialog.findViewById(spinner)).setSelection(item, true);
        // Spinner selection callbacks are posted to the main looper, so it is run 100 ms forward
        // before the dialog is submitted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void listGreetsByFirstNameAndShowsOneCardPerOrder() {
        open("1");
        assertEquals("Hi, Jane", home.binding.header.username.getText().toString());
        // Newest first: the server sorts by id descending when sort_id is 1.
        assertEquals(Arrays.asList("#104", "#103", "#102", "#101"), cards());
        View open = home.binding.recycler.getChildAt(0), closed = home.binding.recycler.getChildAt(1);
        assertEquals("South Plaza", ((TextView) open.findViewById(R.id.building_name)).getText().toString());
        assertEquals("555-0104", ((TextView) open.findViewById(R.id.building_number)).getText().toString());
        assertEquals("On Hold", ((TextView) open.findViewById(R.id.building_status)).getText().toString());
        assertEquals("Noisy radiator", ((TextView) open.findViewById(R.id.building_problem_type)).getText().toString());
        assertEquals("Open", ((TextView) open.findViewById(R.id.building_state)).getText().toString());
        assertEquals("03/14/2024", ((TextView) open.findViewById(R.id.req_date)).getText().toString());
        // Open orders use the green ticket drawable and closed ones the red, here checked on #104
        // (Open) and #103 (Closed).
        assertEquals(R.drawable.ic_green_ticket, shadowOf(((ImageView) open.findViewById(R.id.building_image)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_red_ticket, shadowOf(((ImageView) closed.findViewById(R.id.building_image)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, home.binding.header.add.getVisibility());
    }

    @Test
    public void aWorkerGetsNoAddButtonAndNoDateFilter() {
        open("2");
        assertEquals(View.GONE, home.binding.header.add.getVisibility());
        // User 2 is stored as a Worker, and for that type both the add button and the filter's
        // date row are gone.
        assertEquals(View.GONE, filter().findViewById(R.id.dta_layout).getVisibility());
    }

    @Test
    public void searchQueriesOnEveryKeystrokeAndEndingItShowsAllAgain() {
        open("1");
        home.binding.header.searchStart.performClick();
        assertEquals(View.VISIBLE, home.binding.header.editTextSearch.getVisibility());
        assertEquals(View.GONE, home.binding.header.add.getVisibility());
        // The server matches the typed text against building names ignoring case, so "nor" keeps
        // only #103 and #101.
        showsAfter(() -> home.binding.header.editTextSearch.setText("nor"), "#103", "#101");
        // "norx" matches no building; the server answers "No work orders found" and the list gives
        // way to the no-items view.
        showsAfter(() -> home.binding.header.editTextSearch.append("x"));
        assertEquals(View.VISIBLE, home.binding.noitems.getVisibility());
        showsAfter(() -> home.binding.header.searchEnd.performClick(), "#104", "#103", "#102", "#101");
        assertEquals(View.VISIBLE, home.binding.header.add.getVisibility());
    }

    @Test
    public void filterSendsStatusStateAndDateAndResetClearsThem() {
        open("1");
        AlertDialog dialog = filter();
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());

        AlertDialog byState = filter();
        pick(byState, R.id.sort_by_state, 1);
        ((EditText) byState.findViewById(R.id.mm)).setText("03");
        ((EditText) byState.findViewById(R.id.dd)).setText("14");
        ((EditText) byState.findViewById(R.id.yy)).setText("2024");
        showsAfter(() -> byState.findViewById(R.id.btn_submit).performClick(), "#104", "#101");

        AlertDialog byStatus = filter();
        pick(byStatus, R.id.sort_by_status, 5);
        showsAfter(() -> byStatus.findViewById(R.id.btn_submit).performClick());
        assertEquals(View.VISIBLE, home.binding.noitems.getVisibility());

        AlertDialog reset = filter();
        // Reset drops the status, state and date, so all four orders return, newest first.
        showsAfter(() -> reset.findViewById(R.id.btn_reset).performClick(), "#104", "#103", "#102", "#101");
    }

    @Test
    public void arrowsSortOldestFirstAndNewestFirst() {
        open("1");
        // The down arrow asks for the oldest first: any sort_id other than 1 reverses the server's
        // id order.
        showsAfter(() -> home.binding.header.down.performClick(), "#101", "#102", "#103", "#104");
        assertEquals(View.GONE, home.binding.header.up.getVisibility());
        showsAfter(() -> home.binding.header.up.performClick(), "#104", "#103", "#102", "#101");
    }

    @Test
    public void logoutClearsTheClientIdAndReturnsToSignIn() {
        open("1");
        home.binding.header.logout.performClick();
        // The default "x" tells a stored empty value from a missing key, so client_id must be
        // present and empty.
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(home).getString("client_id", "x"));
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}
