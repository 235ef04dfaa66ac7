/*
 * Asks start_reading for the book with the session user, the "bookId" extra and the device id,
 * then hands the first returned entry to showBook. showBook chooses one of three paths. It closes
 * the screen for an expired book, downloads a missing file and then calls itself again, or
 * decrypts the file and loads the result into the PDFView. Decrypt failures come back through
 * onDocumentDecodeException.
 */
package com.library.ebel.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.library.ebel.R;
import com.library.ebel.model.request.LoginRequest;
import com.library.ebel.model.response.BookData;
import com.library.ebel.model.response.MyLibraryResponse;
import com.library.ebel.retrofits.RetrofitClient;
import com.library.ebel.utils.CommonUtils;
import com.library.ebel.utils.DialogUtil;
import com.library.ebel.utils.LibraryDocument;
import com.library.ebel.utils.LoadDocument;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the PDF of the String extra "bookId" (the home banner sends "0"): start_reading gives its
 * file name and key; the file is downloaded when it isn't on the device, decrypted with
 * LoadDocument and shown in PDFView.
 */
public class PdfActivity extends AppCompatActivity implements LoadDocument.OnExceptionOccur {

    PDFView pdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        pdfView = findViewById(R.id.idPDFView);
        // LoginRequest is reused as the start_reading body, with only its user, book and hardware
        // fields filled.
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.user_id = CommonUtils.getPreferences(this, "individual_id");
        loginRequest.book_id = getIntent().getStringExtra("bookId");
        loginRequest.hardware_id = LoginActivity.getHardwareId(this);
        DialogUtil.showLoadingDialog(this);
        RetrofitClient.getInstance().getApi().callStartReading(loginRequest).enqueue(new Callback<MyLibraryResponse>() {
            @Override
            public void onResponse(Call<MyLibraryResponse> call, Response<MyLibraryResponse> response) {
                DialogUtil.dismissLoadingDialog();
                MyLibraryResponse body = response.body();
                // Success must be the string "1" and book_data non-empty, and only its first entry
                // is read.
                if (body != null && "1".equals(body.getSuccess()) && body.getBook_data() != null && !body.getBook_data().isEmpty()) {
                    showBook(body.getBook_data().get(0));
                } else {
                    Toast.makeText(PdfActivity.this, body != null && body.getMsg() != null ? body.getMsg()
                            : getString(R.string.having_issue_with_pdf), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<MyLibraryResponse> call, Throwable t) {
                DialogUtil.dismissLoadingDialog();
                DialogUtil.showNoInternetToast(PdfActivity.this);
            }
        });
    }

    private void showBook(BookData book) {
        // An expired book closes the screen before any download or decrypt is started.
        if (CommonUtils.isBookExpired(this, true, book.getFrom_date(), book.getTo_date())) {
            finish();
        } else if (CommonUtils.getDocumentUri(book.getPdf(), this) == null) {
            // After the download the callback runs showBook again, which now finds the file and
            // decrypts it. If the uri is still null, it downloads again.
            LibraryDocument.download(this, book.getPdf(), () -> showBook(book));
        } else {
            // This activity is passed as the exception listener, so a decode failure ends in the
            // toast below instead of the load lambda.
            LibraryDocument.decrypt(this, book.getPdf(), 0, book.getBook_id(), book.getIv_key(), this,
                    document -> pdfView.fromFile(document).load());
        }
    }

    @Override
    public void onDocumentDecodeException(int pos) {
        // pos is not used: the screen holds one book, so any failure refers to it.
        Toast.makeText(this, R.string.having_issue_with_pdf, Toast.LENGTH_SHORT).show();
    }
}
