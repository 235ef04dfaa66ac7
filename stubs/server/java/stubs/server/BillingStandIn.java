// Replaces: the payment gateway sandbox that ApiInterface.initiatePayment (POST .../pg/v1/pay) and
// ApiInterface.paymentStatus (GET .../pg/v1/status/{merchantId}/{transactionId}) call. The app
// reaches it through its payment host setting, on the same server. Every transaction stays UNPAID:
// only a test's own call to markPaid sets one paid (there is no HTTP way to do it).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BillingStandIn {
    private static final class Txn {
        String merchantId, id;
        long amount;
        boolean paid, used;
    }

    private static final Map<String, Txn> TXNS = new ConcurrentHashMap<>();

    private BillingStandIn() {
    }

    /** For tests: sets a transaction that the app has started as paid. */
    public static synchronized void markPaid(String transactionId) {
        Txn t = TXNS.get(transactionId);
        if (t == null) throw new IllegalArgumentException("unknown transaction " + transactionId);
        t.paid = true;
    }

    /** True once for a paid transaction: an order may be placed with it a single time. */
    static synchronized boolean consumePaid(String transactionId) {
        Txn t = transactionId == null ? null : TXNS.get(transactionId);
        if (t == null || !t.paid || t.used) return false;
        t.used = true;
        return true;
    }

    /** The pay call: the body is {"request": base64(JSON)} or the JSON itself. */
    static synchronized Map<String, Object> pay(JsonObject body, String xVerify, String base) {
        JsonObject req = body;
        if (body != null && body.has("request")) {
            req = JsonParser.parseString(new String(Base64.getDecoder().decode(body.get("request").getAsString()),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        }
        String id = str(req, "merchantTransactionId");
        if (xVerify == null || xVerify.isEmpty() || id == null) {
            return Json.m("success", false, "code", "BAD_REQUEST", "message", xVerify == null || xVerify.isEmpty()
                    ? "X-VERIFY header missing" : "merchantTransactionId missing");
        }
        Txn t = TXNS.computeIfAbsent(id, k -> new Txn());
        t.id = id;
        t.merchantId = str(req, "merchantId");
        String amount = str(req, "amount");
        t.amount = amount == null ? 0 : (long) Double.parseDouble(amount);
        return Json.m("success", true, "code", "PAYMENT_INITIATED", "message", "Payment initiated",
                "data", Json.m("merchantId", t.merchantId, "merchantTransactionId", id,
                        "instrumentResponse", Json.m("type", "PAY_PAGE",
                                "redirectInfo", Json.m("url", base + "pg/pay-page/" + id, "method", "GET"))));
    }

    static synchronized Map<String, Object> status(String merchantId, String transactionId) {
        Txn t = TXNS.get(transactionId);
        if (t == null) {
            return Json.m("success", false, "code", "TRANSACTION_NOT_FOUND", "message", "No transaction " + transactionId);
        }
        Map<String, Object> data = Json.m("merchantId", t.merchantId == null ? merchantId : t.merchantId,
                "merchantTransactionId", t.id, "amount", t.amount);
        if (!t.paid) {
            data.putAll(Json.m("state", "PENDING", "responseCode", "PENDING"));
            return Json.m("success", false, "code", "PAYMENT_PENDING", "message", "Payment is pending", "data", data);
        }
        data.putAll(Json.m("transactionId", "T" + t.id, "state", "COMPLETED", "responseCode", "SUCCESS",
                "paymentInstrument", Json.m("type", "UPI", "utr", "UTR" + t.id)));
        return Json.m("success", true, "code", "PAYMENT_SUCCESS", "message", "Your payment is successful.", "data", data);
    }

    /** The page a pay answer redirects to: it can only say the payment is not made. */
    static synchronized String payPage(String transactionId) {
        Txn t = TXNS.get(transactionId);
        String state = t == null ? "unknown" : t.paid ? "PAID" : "UNPAID";
        return "<html><body><h3>Payment stand-in</h3><p>Transaction " + transactionId.replaceAll("[^A-Za-z0-9_-]", "")
                + ": " + state + ". Payments cannot be completed on this machine.</p></body></html>";
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
