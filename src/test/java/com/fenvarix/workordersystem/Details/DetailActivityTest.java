/*
 * Drives DetailActivity under Robolectric. Each test signs in as user 1, opens order #103 from the
 * home list and acts on the detail screen's views. It then checks both the screen and the order as
 * WorkOrderServer's list returns it afterwards. Requests run off the main thread, so every step
 * waits through StandIn.await, which idles the main looper until a condition holds. A save is
 * recognised by its "Updated Successfully" toast, and note dialogs are reached through the
 * activity's dialog field.
 */
package com.fenvarix.workordersystem.Details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvarix.workordersystem.Home.HomeActivity;
import com.fenvarix.workordersystem.R;
import com.fenvarix.workordersystem.StandIn;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    private DetailActivity detail;

    /** Signs in, opens order #103 (North Tower, assigned to member 7) from its card on the list. */
    private void openOrder103() {
        // Reseeds the server data and stores user 1 (Jane Doe, Manager) in the default
        // preferences, so HomeActivity opens without signing in.
        StandIn.reset("1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView cards = home.findViewById(R.id.recycler);
        // Cards arrive newest first (#104, #103, …), so index 1 is #103; the wait ensures that
        // child exists before it is clicked.
        StandIn.await(() -> cards.getChildCount() > 1);
        cards.getChildAt(1).performClick();
        // Under Robolectric the click only records the intent, so the detail activity is built by
        // hand from that same intent to receive its extras.
        Intent intent = shadowOf(home).getNextStartedActivity();
        detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        // The member check boxes come from a separate request; two children means the building's
        // members have been loaded.
        StandIn.await(() -> detail.binding.assignCheck.getChildCount() == 2);
    }

    private CheckBox member(int i) {
        return (CheckBox) detail.binding.assignCheck.getChildAt(i);
    }

    private void awaitSaved(Runnable action) {
        // Clearing the toasts first keeps an earlier "Updated Successfully" from ending the wait
        // before this action's save has answered.
        ShadowToast.reset();
        action.run();
        StandIn.await(() -> "Updated Successfully".equals(ShadowToast.getTextOfLatestToast()));
    }

    private void writeNote(String text) {
        // The note dialog may still be null or hidden right after the click that opens it, so the
        // text is set only once it is showing.
        StandIn.await(() -> detail.dialog != null && detail.dialog.isShowing());
        ((EditText) detail.dialog.findViewById(R.id.editText_notes)).setText(text);
        detail.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void showsTheOrderAndTicksItsAssignedMembers() {
        openOrder103();
        assertEquals("#103", detail.binding.headerDetail.buildingId.getText().toString());
        assertEquals("North Tower", detail.binding.headerDetail.buildingName.getText().toString());
        assertEquals("Flickering light", detail.binding.proType.getText().toString());
        // A "Completed" status pairs with the state "Closed", matching the server's rule that a
        // completed order is closed.
        assertEquals("Completed", detail.binding.buildingStatus.getText().toString());
        assertEquals("Hallway light flickers", detail.binding.des.getText().toString());
        assertEquals("Closed", detail.binding.state.getText().toString());
        assertEquals("Cy Owner", detail.binding.name.getText().toString());
        assertEquals("Bulb replaced", detail.binding.notes.getText().toString());
        assertEquals("No Notes", detail.binding.notes2.getText().toString());
        assertEquals("Sam Fixer", member(0).getText().toString());
        assertFalse(member(0).isChecked());
        assertEquals("Pat Helper", member(1).getText().toString());
        assertTrue(member(1).isChecked());
    }

    @Test
    public void updateAssignmentNeedsOneTickAndKeepsTheNotes() throws Exception {
        openOrder103();
        // With no box ticked the toast is read straight after the click, without waiting, so the
        // refusal happens before any request is made.
        member(1).setChecked(false);
        detail.binding.updateAssignTo.performClick();
        assertEquals("Please select atleast one Assign to", ShadowToast.getTextOfLatestToast());

        member(0).setChecked(true);
        member(1).setChecked(true);
        awaitSaved(() -> detail.binding.updateAssignTo.performClick());
        // The server strips spaces from assigned_to, so the ids are compared as "3,7" in box
        // order, Sam Fixer then Pat Helper.
        assertEquals("3,7", StandIn.order("103").get("assigned_to").getAsString());
        // The server only replaces fields that arrive non-empty, so an assignment update leaves
        // both note fields as they were.
        assertEquals("Bulb replaced", detail.binding.notes.getText().toString());
        assertEquals("No Notes", detail.binding.notes2.getText().toString());
    }

    @Test
    public void anUpdateThatCannotReachTheServerEndsTheProgress() {
        openOrder103();
        // While down, the server closes each connection unanswered. The test passes only if the
        // progress dialog goes away within await's 500 rounds of 10 ms.
        StandIn.SERVER.down(true);
        detail.binding.updateAssignTo.performClick();
        StandIn.await(() -> !detail.progressDialog.isShowing());
    }

    @Test
    public void statusPickedFromTheListIsSavedAndKeptByALaterNote() throws Exception {
        openOrder103();
        detail.binding.update.performClick();
        // Item 1 of the status list saves at once. The server derives state "Open" because the new
        // status is not "Completed".
        awaitSaved(() -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1));
        JsonObject order = StandIn.order("103");
        assertEquals("In process", order.get("status").getAsString());
        assertEquals("Open", order.get("state").getAsString());
        assertEquals("No Notes", detail.binding.notes2.getText().toString());
        assertEquals("In process", detail.binding.buildingStatus.getText().toString());

        detail.binding.addNote.performClick();
        awaitSaved(() -> writeNote("Waiting for parts"));
        // A later note must not bring back the earlier status. The server leaves the status alone
        // when work_status is empty.
        assertEquals("In process", StandIn.order("103").get("status").getAsString());
    }

    @Test
    public void thirdPartyListsVendorsAndSendsThePickedOneWithTheNote() throws Exception {
        openOrder103();
        detail.binding.update.performClick();
        // Unlike item 1, item 2 does not save directly; it opens the vendor dialog first.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        StandIn.await(() -> detail.dialog != null && detail.dialog.isShowing());
        RecyclerView vendors = detail.dialog.findViewById(R.id.thrid_list);
        StandIn.await(() -> vendors.getChildCount() == 2);
        assertEquals("Bright Electric", ((TextView) vendors.getChildAt(1)).getText().toString());
        vendors.getChildAt(1).performClick();
        TextView vendor = detail.dialog.findViewById(R.id.vendor_name);
        assertEquals(View.VISIBLE, vendor.getVisibility());
        assertEquals("Vendor Name - Bright Electric", vendor.getText().toString());
        awaitSaved(() -> writeNote("Sent to the electrician"));
        JsonObject order = StandIn.order("103");
        assertEquals("Third party", order.get("status").getAsString());
        // The server refuses a vendor_id missing from its vendor list with "Unknown vendor", so
        // this save only succeeds with a listed id.
        assertEquals("22", order.get("vendor_id").getAsString());
        assertEquals("Sent to the electrician", order.get("notes").getAsString());
        assertEquals("Sent to the electrician", detail.binding.notes.getText().toString());
    }

    @Test
    public void eachNoteIsSavedIntoItsOwnFieldAndAnEmptyOneIsRefused() throws Exception {
        openOrder103();
        detail.binding.addNote.performClick();
        // A note of only spaces counts as empty: the toast appears and the dialog stays open, so
        // it is dismissed before the next try.
        writeNote("  ");
        assertEquals("Please Enter Notes", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.dialog.isShowing());
        detail.dialog.dismiss();

        detail.binding.addNote.performClick();
        awaitSaved(() -> writeNote("Checked again"));
        assertEquals("Checked again", detail.binding.notes.getText().toString());
        assertEquals("No Notes", detail.binding.notes2.getText().toString());
        // addNote writes the notes field only; update_notes keeps its empty seed value because
        // empty fields are never written.
        assertEquals("", StandIn.order("103").get("update_notes").getAsString());

        // addNormalNote fills update_notes, shown in notes2, and leaves the earlier note in notes
        // untouched.
        detail.binding.addNormalNote.performClick();
        awaitSaved(() -> writeNote("Parts ordered"));
        assertEquals("Parts ordered", detail.binding.notes2.getText().toString());
        assertEquals("Checked again", detail.binding.notes.getText().toString());
        JsonObject order = StandIn.order("103");
        assertEquals("Checked again", order.get("notes").getAsString());
        assertEquals("Parts ordered", order.get("update_notes").getAsString());
    }
}
