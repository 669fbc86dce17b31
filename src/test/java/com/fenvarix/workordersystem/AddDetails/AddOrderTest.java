/*
 * Robolectric tests for the add-work-order flow. HomeActivity's add button starts AddOrder, whose
 * building list is sorted, searched and tapped to start AddDetails, and a submitted form returns
 * to HomeActivity with the new card. Each flow starts with StandIn.reset("1"), and StandIn.await
 * holds the test until a condition holds, so assertions run only after requests have reached the
 * views. The helpers read list rows, tap picker rows shown in the latest alert dialog and fill
 * EditTexts. The other two tests cover failure toasts when the server is down and the form's
 * validation.
 */
package com.fenvarix.workordersystem.AddDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvarix.workordersystem.AddOrder.AddOrder;
import com.fenvarix.workordersystem.Home.HomeActivity;
import com.fenvarix.workordersystem.R;
import com.fenvarix.workordersystem.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddOrderTest {

    /**
     * The expected toast text for a failed request; assertEquals compares it in full, so it must
     * match the app's text exactly.
     */
    private static final String FAILED = "Something went wrong / Please check your network connection and Try again";

    /**
     * Reads the text of view id text from each child currently attached to the list, in child
     * order, so only laid-out rows are counted.
     */
    private static List<String> rows(RecyclerView list, int text) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(text)).getText().toString());
        }
        return names;
    }

    /**
     * Runs action and then waits until the list shows exactly names, in that order. For example, a
     * tap on down is expected to give South Plaza, North Tower, East Annex.
     */
    private static void showsAfter(Runnable action, RecyclerView list, String... names) {
        action.run();
        StandIn.await(() -> rows(list, R.id.building_name).equals(Arrays.asList(names)));
    }

    /** Opens a picker of AddDetails and taps one of its rows. */
    private static void pick(AddDetails form, int picker, int row) {
        form.findViewById(picker).performClick();
        // Picker rows are looked up in the latest alert dialog's thrid_list, so the click above
        // must already have opened that dialog.
        RecyclerView rows = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.thrid_list);
        // Waits until row index row exists, because the picker's items can arrive after the dialog
        // is shown.
        StandIn.await(() -> rows.getChildCount() > row);
        rows.getChildAt(row).performClick();
    }

    /**
     * Starts AddDetails for building id 10, North Tower, and returns only after the progress
     * dialog has closed.
     */
    private static AddDetails openForm() {
        StandIn.reset("1");
        Intent intent = new Intent().putExtra("id", "10").putExtra("building_name", "North Tower");
        AddDetails form = Robolectric.buildActivity(AddDetails.class, intent).setup().get();
        StandIn.await(() -> !form.progressDialog.isShowing());
        return form;
    }

    private static void fill(AddDetails form, int field, String text) {
        ((EditText) form.findViewById(field)).setText(text);
    }

    /**
     * Walks the whole happy path and checks the new order on HomeActivity, with order number 105,
     * North Tower, the Plumbing type "Clogged drain" and status Pending.
     */
    @Test
    public void addingAnOrderFromTheBuildingListEndsOnHomeWithTheNewOrder() {
        StandIn.reset("1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.add).performClick();
        // Robolectric does not launch the next activity, so the intent HomeActivity started is
        // read back and used to build AddOrder.
        AddOrder add = Robolectric.buildActivity(AddOrder.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView buildings = add.findViewById(R.id.recycler);
        // The initial list is ascending by name: East Annex, North Tower, South Plaza.
        StandIn.await(() -> rows(buildings, R.id.building_name).equals(Arrays.asList("East Annex", "North Tower", "South Plaza")));
        ImageView image = buildings.getChildAt(0).findViewById(R.id.imageView3);
        // The first row's image has to end up as a drawable that was not created from
        // R.drawable.logo.
        StandIn.await(() -> image.getDrawable() != null && shadowOf(image.getDrawable()).getCreatedFromResId() != R.drawable.logo);

        // down reverses the list to descending order, and up then restores ascending order.
        showsAfter(() -> add.findViewById(R.id.down).performClick(), buildings, "South Plaza", "North Tower", "East Annex");
        showsAfter(() -> add.findViewById(R.id.up).performClick(), buildings, "East Annex", "North Tower", "South Plaza");
        add.findViewById(R.id.search_start).performClick();
        assertEquals(View.VISIBLE, add.findViewById(R.id.edit_text_search).getVisibility());
        // The lowercase query "north" still leaves North Tower, so the search does not require
        // matching case for this input.
        showsAfter(() -> ((EditText) add.findViewById(R.id.edit_text_search)).setText("north"), buildings, "North Tower");
        buildings.getChildAt(0).performClick();
        Intent details = shadowOf(add).getNextStartedActivity();
        // Tapping the only row left passes North Tower's id, "10", to the next screen.
        assertEquals("10", details.getStringExtra("id"));
        add.findViewById(R.id.back).performClick();
        assertTrue(add.isFinishing());

        AddDetails form = Robolectric.buildActivity(AddDetails.class, details).setup().get();
        assertEquals("North Tower", ((TextView) form.findViewById(R.id.building_name)).getText().toString());
        StandIn.await(() -> !form.progressDialog.isShowing());
        // Category row 1 with type row 0 gives "No power". Switching back to category row 0,
        // Plumbing, resets the type text to "Select Problem Type", so a type from the old category
        // is not kept.
        pick(form, R.id.problem_cat_layout, 1);
        pick(form, R.id.problem_type_layout, 0);
        assertEquals("No power", form.binding.problemType.getText().toString());
        pick(form, R.id.problem_cat_layout, 0);
        assertEquals("Plumbing", form.binding.problemCat.getText().toString());
        assertEquals("Select Problem Type", form.binding.problemType.getText().toString());
        // Plumbing's type row 1 is the one that appears on the new card as "Clogged drain", and
        // added-by row 1 is "Pat Helper".
        pick(form, R.id.problem_type_layout, 1);
        pick(form, R.id.problem_add_layout, 1);
        assertEquals("Pat Helper", form.binding.problemAddedBy.getText().toString());
        fill(form, R.id.problem_des, "Shower drain is slow");
        fill(form, R.id.problem_req_by, "Eve Guest");
        fill(form, R.id.problem_phone, "555-0199");
        fill(form, R.id.problem_email, "eve@example.com");
        form.binding.addWork.performClick();

        // Success shows an alert whose message names the new order, #105. Its negative button must
        // both finish the form and start HomeActivity.
        StandIn.await(() -> form.alertDialog.isShowing()
                && "Work order #105 added".contentEquals(shadowOf(form.alertDialog).getMessage()));
        form.alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        StandIn.await(form::isFinishing);
        Intent back = shadowOf(form).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), back.getComponent().getClassName());

        // The intent the form started is used to build HomeActivity, and the new order must be the
        // first card.
        HomeActivity after = Robolectric.buildActivity(HomeActivity.class, back).setup().get();
        RecyclerView cards = after.findViewById(R.id.recycler);
        StandIn.await(() -> cards.getChildCount() > 0);
        View card = cards.getChildAt(0);
        assertEquals("#105", ((TextView) card.findViewById(R.id.building_id)).getText().toString());
        assertEquals("North Tower", ((TextView) card.findViewById(R.id.building_name)).getText().toString());
        assertEquals("Clogged drain", ((TextView) card.findViewById(R.id.building_problem_type)).getText().toString());
        assertEquals("Pending", ((TextView) card.findViewById(R.id.building_status)).getText().toString());
    }

    /**
     * With StandIn.SERVER.down(true), both the building load and the category load must still end
     * their waiting state and show FAILED instead of hanging.
     */
    @Test
    public void requestsThatCannotReachTheServerEndTheWaitAndSaySo() {
        StandIn.reset("1");
        StandIn.SERVER.down(true);
        AddOrder add = Robolectric.buildActivity(AddOrder.class).setup().get();
        // The loading animation has to be GONE even though the request failed.
        StandIn.await(() -> add.findViewById(R.id.animation_view2).getVisibility() == View.GONE);

        Intent intent = new Intent().putExtra("id", "10").putExtra("building_name", "North Tower");
        AddDetails offline = Robolectric.buildActivity(AddDetails.class, intent).setup().get();
        StandIn.await(() -> !offline.progressDialog.isShowing());
        assertEquals(FAILED, ShadowToast.getTextOfLatestToast());

        // openForm calls StandIn.reset, so down(true) is set again just before submitting.
        // ShadowToast.reset clears earlier toasts, so the assertion sees only the toast from this
        // submit.
        AddDetails form = openForm();
        pick(form, R.id.problem_cat_layout, 0);
        pick(form, R.id.problem_type_layout, 0);
        pick(form, R.id.problem_add_layout, 0);
        fill(form, R.id.problem_des, "Door sticks");
        StandIn.SERVER.down(true);
        ShadowToast.reset();
        form.binding.addWork.performClick();
        StandIn.await(() -> !form.progressDialog.isShowing());
        assertEquals(FAILED, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Checks that validation runs in order, mandatory fields first and then the email format, and
     * that no refused submit creates an order.
     */
    @Test
    public void submitRefusesMissingMandatoryFieldsAndABadEmail() throws Exception {
        AddDetails form = openForm();
        fill(form, R.id.problem_des, "Door sticks");
        // A description alone, with no picks made, is refused.
        form.binding.addWork.performClick();
        assertEquals("Required all mandatory fields", ShadowToast.getTextOfLatestToast());

        pick(form, R.id.problem_cat_layout, 0);
        pick(form, R.id.problem_type_layout, 0);
        // A category and type without an added-by person is still refused.
        form.binding.addWork.performClick();
        assertEquals("Required all mandatory fields", ShadowToast.getTextOfLatestToast());

        pick(form, R.id.problem_add_layout, 0);
        // With all three pickers set, a one-character description is still refused, while "Door
        // sticks" later passes the mandatory check.
        fill(form, R.id.problem_des, "x");
        form.binding.addWork.performClick();
        assertEquals("Required all mandatory fields", ShadowToast.getTextOfLatestToast());

        fill(form, R.id.problem_des, "Door sticks");
        fill(form, R.id.problem_email, "not-an-address");
        ShadowToast.reset();
        // Once the mandatory fields pass, a malformed email gets its own toast.
        form.binding.addWork.performClick();
        assertEquals("Please enter a valid email address", ShadowToast.getTextOfLatestToast());
        // Order 104 exists and 105 does not, so none of the refused submits added an order; in the
        // first test a successful add gets 105.
        assertNotEquals(null, StandIn.order("104"));
        assertEquals(null, StandIn.order("105"));
    }
}
