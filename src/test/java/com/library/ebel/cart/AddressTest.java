/*
 * Walks one address through the app's screens for the signed-in demo user. The cart shows the
 * existing default address, its add button opens AddressActivity, and a new address is filled in
 * and saved. That address is then made default and edited from AddressListActivity and finally
 * shown by a newly opened cart. Each screen is built by hand from the Intent the previous one
 * started, and lifecycles are stepped explicitly so the list reloads on restart. State and city
 * options load from the server, so every pick and check waits through TestServer.idleUntil.
 */
package com.library.ebel.cart;

import static com.library.ebel.cart.CartTest.addToCart;
import static com.library.ebel.cart.CartTest.openCart;
import static com.library.ebel.cart.CartTest.row;
import static com.library.ebel.cart.CartTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.library.ebel.R;
import com.library.ebel.TestServer;
import com.library.ebel.activity.AddressActivity;
import com.library.ebel.activity.AddressListActivity;
import com.library.ebel.activity.Cart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * Selects an entry the way a user would. The wait ensures the adapter has loaded past
     * position, and showDropDown plus a looper idle create the popup list. setListSelection then
     * moves to the entry, and performCompletion commits it, which also runs the view's item-click
     * listener.
     */
    private static void pick(AutoCompleteTextView list, int position) throws Exception {
        TestServer.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        list.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        list.setListSelection(position);
        list.performCompletion();
    }

    private static void type(AddressActivity screen, int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }

    @Test
    public void addAnAddressMakeItDefaultAndEditIt() throws Exception {
        TestServer.start();
        TestServer.signInDemo(RuntimeEnvironment.getApplication());
        // Book 1 goes in with its printed copy and book 2 without, so the cart has something to
        // show an address for.
        addToCart("1", "1");
        addToCart("2", "0");
        Cart cart = openCart();
        // The demo user's existing address must be shown before the add button is pressed.
        TestServer.idleUntil(() -> text(cart, R.id.address).startsWith("Flat 4, Lotus Apartments"));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.address).getVisibility());

        // add
        cart.findViewById(R.id.add_address).performClick();
        // The Intent the click started is replayed into a new controller, and setup runs create,
        // start and resume on it.
        ActivityController<AddressActivity> add = Robolectric.buildActivity(AddressActivity.class, shadowOf(cart).getNextStartedActivity()).setup();
        type(add.get(), R.id.mobile, "9000000001");
        type(add.get(), R.id.building, "House 7");
        type(add.get(), R.id.locality, "Bandra");
        type(add.get(), R.id.landmark, "Near Station");
        type(add.get(), R.id.pincode, "400050");
        AutoCompleteTextView state = add.get().findViewById(R.id.stateMaterialAutoCompleteTextView);
        AutoCompleteTextView city = add.get().findViewById(R.id.cityMaterialAutoCompleteTextView);
        // A state and then a city are picked first, so the later change of state has a city to
        // clear.
        pick(state, 1);
        pick(city, 0);
        // another state drops the city picked for the first
        pick(state, 0);
        add.get().findViewById(R.id.submit).performClick();
        // The refusal shows the city was actually cleared, not just its option list reloaded.
        assertEquals("Please enter city", ShadowToast.getTextOfLatestToast());
        // The new state's cities load asynchronously. Mumbai at the top shows the new list is in
        // place before picking again.
        TestServer.idleUntil(() -> "Mumbai".equals(city.getAdapter().getItem(0).toString()));
        pick(city, 0);
        add.get().findViewById(R.id.submit).performClick();
        TestServer.idleUntil(add.get()::isFinishing);
        assertEquals("Address saved", ShadowToast.getTextOfLatestToast());
        // The add screen started the address list as it finished. That Intent is built into a
        // controller here but set up only after the add screen has been torn down.
        ActivityController<AddressListActivity> list = Robolectric.buildActivity(AddressListActivity.class, shadowOf(add.get()).getNextStartedActivity());
        add.pause().stop().destroy();
        list.setup();
        RecyclerView rows = list.get().findViewById(R.id.address_recycler);
        TestServer.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // The row text joins building, landmark, city, state and mobile with commas, and locality
        // and pincode do not appear in it.
        assertEquals("House 7,Near Station,Mumbai,Maharashtra,9000000001", text(row(rows, 1), R.id.buyerDeliveryAddressMaterialTextView));

        // make default
        row(rows, 1).findViewById(R.id.defaultDeliveryAddressMaterialRadioButton).performClick();
        // Only the toast is awaited here. The effect of the change is checked at the end through
        // the cart.
        TestServer.idleUntil(() -> "Default address changed".equals(ShadowToast.getTextOfLatestToast()));

        // edit
        row(rows, 1).findViewById(R.id.editDeliveryAddressMaterialButton).performClick();
        ActivityController<AddressActivity> edit = Robolectric.buildActivity(AddressActivity.class, shadowOf(list.get()).getNextStartedActivity());
        // The list is paused and stopped but not destroyed, so it can be restarted when the edit
        // closes.
        list.pause().stop();
        edit.setup();
        assertEquals("House 7", text(edit.get(), R.id.building));
        // Waiting for the saved state's three cities keeps the submit from running while the city
        // list is still loading.
        TestServer.idleUntil(() -> ((AutoCompleteTextView) edit.get().findViewById(R.id.cityMaterialAutoCompleteTextView)).getAdapter().getCount() == 3);
        type(edit.get(), R.id.building, "House 9");
        edit.get().findViewById(R.id.submit).performClick();
        // An empty building field is taken as the sign that the update finished and the screen
        // cleared its form.
        TestServer.idleUntil(() -> text(edit.get(), R.id.building).isEmpty());
        edit.pause().stop().destroy();
        // Restarting the stopped list makes it fetch its rows again, which is how the edited
        // address reaches row 1.
        list.restart().resume();
        TestServer.idleUntil(() -> rows.getAdapter().getItemCount() == 2
                && text(row(rows, 1), R.id.buyerDeliveryAddressMaterialTextView).startsWith("House 9,"));

        // the cart shows the new default address
        Cart again = openCart();
        // A new cart reads the default address afresh, and the edited address is now the default.
        TestServer.idleUntil(() -> text(again, R.id.address).equals("House 9,Near Station,Mumbai,Maharashtra,9000000001"));
    }
}
