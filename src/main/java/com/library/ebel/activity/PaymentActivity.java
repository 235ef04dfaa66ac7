/*
 * Runs checkout from the extras the cart screens send. onCreate picks the buyer id and total from
 * either the package or the normal extras, then either places a free order at once or wires the
 * pay button. The button's first tap runs initiatePayment, which records transactionId only when
 * the gateway accepts. Later taps run checkStatus for that same id. A COMPLETED status leads to
 * placeOrder, whose answer comes back through one of two LiveData observers and ends in
 * orderAnswered.
 */
package com.library.ebel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.library.ebel.R;
import com.library.ebel.model.request.PackagePlaceOrderRequest;
import com.library.ebel.model.request.PlaceOrder;
import com.library.ebel.model.response.PackagePlaceOrder;
import com.library.ebel.model.response.PayInitiate;
import com.library.ebel.model.response.PlaceOrderResponse;
import com.library.ebel.model.response.Paymentstatus;
import com.library.ebel.model.response.Paymentstatus_Data;
import com.library.ebel.retrofits.RetrofitClient;
import com.library.ebel.utils.CommonUtils;
import com.library.ebel.utils.DialogUtil;
import com.library.ebel.viewmodels.PaymentViewmodel;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Checkout for the normal cart and the package cart (extra "buy_package"=1). A free cart places its
 * order at once. Otherwise the pay button starts a gateway transaction; the order is placed only
 * when the gateway's status call answers it paid, with that transaction's id and state. The
 * redirect page of the pay answer is not opened: the same button checks the status again.
 * The app holds no gateway secret: X-VERIFY is the SHA-256 of the request and path with no salt
 * key, followed by "###1".
 */
public class PaymentActivity extends AppCompatActivity {

    /**
     * Sent as merchantId in the pay request and used both inside the status checksum and as two
     * arguments of paymentStatus.
     */
    private static final String MERCHANT_ID = "EBEL";
    /**
     * These paths enter only the checksum text: PAY_PATH follows the base64 request, and
     * STATUS_PATH precedes merchant and transaction id.
     */
    private static final String PAY_PATH = "/pg/v1/pay";
    private static final String STATUS_PATH = "/pg/v1/status/";

    private PaymentViewmodel paymentViewmodel;
    private TextView grandtotal_, message_;
    private Button payubtn_;
    /**
     * Kept because placeOrder reads many order extras from it long after onCreate has returned.
     */
    private Intent intent;
    /**
     * 1 selects the package checkout; any other value, including the default 0, is the normal
     * cart.
     */
    private int buy_package;
    /**
     * transactionId stays null until the gateway accepts a pay request, and that alone decides
     * what the pay button does.
     */
    private String individual_id, total_price, transactionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        grandtotal_ = findViewById(R.id.grandtotal);
        message_ = findViewById(R.id.message);
        payubtn_ = findViewById(R.id.payubtn);

        paymentViewmodel = new ViewModelProvider(this).get(PaymentViewmodel.class);
        // The repository keeps the last answers: clear them so an older order is not shown here.
        paymentViewmodel.setPlaceOrderResponseMutableLiveData(null);
        paymentViewmodel.setPackagePlaceOrderMutableLiveData(null);
        // Observing after the clear means the cleared null is delivered first, and both observers
        // ignore null.
        paymentViewmodel.getPlaceOrderResponseMutableLiveData().observe(this, placeOrderObserver);
        paymentViewmodel.getPackagePlaceOrderMutableLiveData().observe(this, packagePlaceOrderObserver);

        intent = getIntent();
        buy_package = intent.getIntExtra("buy_package", 0);
        // The two checkouts keep the buyer id in different places: the package one in the session
        // preference, the normal one in the "Id" extra.
        if (buy_package == 1) {
            individual_id = CommonUtils.getPreferences(this, "individual_id");
            total_price = intent.getStringExtra("total_amount_incl_tax");
        } else {
            individual_id = intent.getStringExtra("Id");
            total_price = intent.getStringExtra("total_price");
        }
        grandtotal_.setText("₹" + total_price);

        // The free flag counts only for the normal cart, so a package checkout always goes through
        // the gateway. Disabling the button stops a payment from starting while the free order is
        // sent.
        if (buy_package != 1 && intent.getIntExtra("free", 0) == 1) {
            grandtotal_.setText("Free");
            payubtn_.setEnabled(false);
            // A free order has no transaction id or payment mode, so both go as null with status
            // "success".
            placeOrder(null, "success", null);
        } else {
            payubtn_.setOnClickListener(v -> {
                // A refused or failed initiate leaves transactionId null, so the next tap starts a
                // fresh transaction with a new id.
                if (transactionId == null) {
                    initiatePayment();
                } else {
                    checkStatus();
                }
            });
        }
    }

    private void initiatePayment() {
        // The id joins buyer and time, e.g. individual_id "42" at time t gives "TXN42_t". A new
        // one is made on every attempt.
        String id = "TXN" + individual_id + "_" + System.currentTimeMillis();
        JsonObject request = new JsonObject();
        request.addProperty("merchantId", MERCHANT_ID);
        request.addProperty("merchantTransactionId", id);
        request.addProperty("merchantUserId", "U" + individual_id);
        // The amount goes in hundredths of the shown total. Rounding absorbs floating error, e.g.
        // 19.99 * 100 = 1998.9999999999998 becomes 1999. A non-numeric total throws
        // NumberFormatException here.
        request.addProperty("amount", Math.round(Double.parseDouble(total_price) * 100));
        request.addProperty("mobileNumber", CommonUtils.getPreferences(this, "phone_no"));
        JsonObject instrument = new JsonObject();
        instrument.addProperty("type", "PAY_PAGE");
        request.add("paymentInstrument", instrument);
        // NO_WRAP keeps the base64 on one line. Line breaks would change the exact string that is
        // both sent and hashed.
        String base64 = Base64.encodeToString(request.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        JsonObject body = new JsonObject();
        body.addProperty("request", base64);

        DialogUtil.showLoadingDialog(this);
        // The checksum is taken over the same base64 text placed in body, followed by PAY_PATH, so
        // both must come from one string.
        RetrofitClient.getInstance().getApi().initiatePayment("application/json", checksum(base64 + PAY_PATH), body)
                .enqueue(new Callback<PayInitiate>() {
                    @Override
                    public void onResponse(Call<PayInitiate> call, Response<PayInitiate> response) {
                        DialogUtil.dismissLoadingDialog();
                        PayInitiate payInitiate = response.body();
                        if (payInitiate == null || !payInitiate.getSuccess()) {
                            // A null body shows the generic no-response text; a refusal shows the
                            // gateway's own message.
                            showMessage(payInitiate == null ? getString(R.string.server_didnt_respond) : payInitiate.getMessage());
                            return;
                        }
                        // Set only after acceptance, using the id captured from this call, which
                        // is the one the gateway now knows.
                        transactionId = id;
                        payubtn_.setText("Check payment status");
                        // Status is checked straight away. A payment not yet completed shows the
                        // not-received message, and the button waits for another tap.
                        checkStatus();
                    }

                    @Override
                    public void onFailure(Call<PayInitiate> call, Throwable t) {
                        DialogUtil.dismissLoadingDialog();
                        showMessage(getString(R.string.server_didnt_respond));
                    }
                });
    }

    private void checkStatus() {
        DialogUtil.showLoadingDialog(this);
        // The hashed text is STATUS_PATH, merchant id, "/" and the transaction id, e.g.
        // "/pg/v1/status/EBEL/TXN42_t".
        RetrofitClient.getInstance().getApi().paymentStatus("application/json",
                checksum(STATUS_PATH + MERCHANT_ID + "/" + transactionId), MERCHANT_ID, MERCHANT_ID, transactionId)
                .enqueue(new Callback<Paymentstatus>() {
                    @Override
                    public void onResponse(Call<Paymentstatus> call, Response<Paymentstatus> response) {
                        DialogUtil.dismissLoadingDialog();
                        Paymentstatus status = response.body();
                        Paymentstatus_Data data = status == null ? null : status.getData();
                        // Only a successful answer whose state is exactly COMPLETED counts. Every
                        // other answer lands in the else branch and leaves the button enabled for
                        // another check.
                        if (data != null && status.getSuccess() && "COMPLETED".equals(data.getState())) {
                            // Disabled before the order call so that a second tap cannot send the
                            // same paid order twice.
                            payubtn_.setEnabled(false);
                            // The gateway's own merchantTransactionId and state are sent, not the
                            // local copies. The payment mode is the instrument type, or null when
                            // there is none.
                            placeOrder(data.getMerchantTransactionId(), data.getState(),
                                    data.getPaymentInstrument() == null ? null : data.getPaymentInstrument().getType());
                        } else {
                            showMessage("Payment not received (transaction " + transactionId + "): "
                                    + (status == null ? getString(R.string.server_didnt_respond) : status.getMessage()));
                        }
                    }

                    @Override
                    public void onFailure(Call<Paymentstatus> call, Throwable t) {
                        DialogUtil.dismissLoadingDialog();
                        showMessage(getString(R.string.server_didnt_respond));
                    }
                });
    }

    private void placeOrder(String txnid, String status, String payment_mode) {
        // sent is the view model's return value. False is treated as no connection, and no dialog
        // is left open.
        boolean sent;
        if (buy_package == 1) {
            sent = paymentViewmodel.PackagePlaceOrder(new PackagePlaceOrderRequest(individual_id,
                    intent.getStringExtra("is_package_wallet"), intent.getStringExtra("package_coupon_id"), txnid,
                    payment_mode, status, null, intent.getStringExtra("total_package_discount"), total_price));
        } else {
            // The same wallet amount fills two PlaceOrder arguments and total_price fills several
            // amount slots. Tax is read as an int extra (default 0) and sent as text.
            String wallet = intent.getStringExtra("wallet_applied_amt");
            sent = paymentViewmodel.PlaceOrder(new PlaceOrder(intent.getStringExtra("cartId"), total_price,
                    String.valueOf(intent.getIntExtra("tax", 0)), null, total_price, wallet,
                    intent.getStringExtra("discount_amount"), null, null, total_price, null, null, individual_id,
                    total_price, null, null, payment_mode, null, txnid, status, wallet,
                    intent.getStringExtra("is_ebook"), intent.getStringExtra("is_hardbook"),
                    intent.getStringExtra("hardbook_mrp_price"), intent.getStringExtra("hardbook_sell_price"),
                    intent.getStringExtra("hardbook_discount"), intent.getStringExtra("sum_of_selling_and_print_book_discount"),
                    intent.getStringExtra("address_id"), 0));
        }
        if (sent) {
            // This dialog stays up until orderAnswered dismisses it when an observer receives a
            // non-null answer.
            DialogUtil.showPostLoadingDialog(this);
        } else {
            DialogUtil.showNoInternetToast(this);
        }
    }

    /**
     * Null values come only from the clears in onCreate, so null is skipped rather than treated as
     * an answer.
     */
    private final Observer<PlaceOrderResponse> placeOrderObserver = new Observer<PlaceOrderResponse>() {
        @Override
        public void onChanged(PlaceOrderResponse placeOrderResponse) {
            if (placeOrderResponse != null) {
                orderAnswered(placeOrderResponse.getError(), placeOrderResponse.getMsg());
            }
        }
    };

    private final Observer<PackagePlaceOrder> packagePlaceOrderObserver = new Observer<PackagePlaceOrder>() {
        @Override
        public void onChanged(PackagePlaceOrder packagePlaceOrder) {
            if (packagePlaceOrder != null) {
                orderAnswered(packagePlaceOrder.getError(), packagePlaceOrder.getMsg());
            }
        }
    };

    /** A placed order opens My Library; otherwise the server's reason is shown. */
    private void orderAnswered(int error, String msg) {
        // The server's message is shown on both outcomes; only error 200 leaves the screen.
        DialogUtil.dismissPostLoadingDialog();
        showMessage(msg);
        if (error == 200) {
            // CLEAR_TOP drops the screens above an existing HomeActivity in the task, so Back does
            // not lead into checkout again.
            startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        }
    }

    private void showMessage(String msg) {
        message_.setText(msg);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Gives the lowercase hex of the SHA-256 digest, always 64 characters, with the fixed suffix
     * appended.
     */
    private static String checksum(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            // %02x keeps leading zeros and prints negative bytes as two digits: byte 0x0a gives
            // "0a" and byte -1 gives "ff".
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex + "###1";
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
