/*
 * Shows a PDF in a swipeable viewer and reads the current page aloud. The viewer loads the
 * intent's data Uri, while iText text extraction and the PdfRenderer page count use the file_path
 * extra, so both must name the same document. Play and next set startPage and targetPage from the
 * viewer's pageNumber and call extractPDF, which shows the page text and speaks it through TTS
 * only when play_clicked is set; previous only jumps back. onPageChanged keeps pageNumber current
 * and resets the resume offset, so pause and resume apply within one page.
 */
package com.library.ebel.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.library.ebel.R;
import com.library.ebel.TTS;
import com.shockwave.pdfium.PdfDocument;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ExtractStringFromPdf extends AppCompatActivity implements OnPageChangeListener, OnLoadCompleteListener, OnDrawListener, OnErrorListener,
        OnPageScrollListener{
    private Button  extractPDFBtn;
    private TextView extractedTV_;

    private StringBuilder stringBuilder;
    String pdfFileName;
    private ProgressDialog progressDialog;

    PDFView pdfView;
    /**
     * Zero-based index of the page the viewer shows, updated by onPageChanged.
     */
    Integer pageNumber = 0;

    private FloatingActionButton play_, previous_, next_;
    private String speechText;
    private long firstTime;
    private long secondTime;
    /**
     * Offset into the page text where speech resumes. It is reset to 0 on each page change.
     */
    private long charNo = 0;
    /**
     * Resume offset saved at the last pause; each pause adds to it, and a page change resets it to
     * 0.
     */
    private long lastPausedAt;
    private boolean speaking = false;
    private String page_text;

    private TTS tts1;
    private boolean play_clicked;

    String extractedText="";
    int totalpages;




    private String envPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download";
    private Uri fileUri;
    /**
     * startPage and targetPage bound the extraction loop. targetPage is an iText page number,
     * which counts from 1, so pageNumber + 1 names the page on screen: viewer page 0 is iText page
     * 1.
     */
    private int targetPage = 1;
    private int startPage = 0;
    String path_;
    public Uri SAMPLE_FILE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extract_string_from_pdf);

        extractedTV_ = findViewById(R.id.extractedTV);
        pdfView = findViewById(R.id.pdfView);
        play_ = findViewById(R.id.play);
        previous_ = findViewById(R.id.previous);
        next_ = findViewById(R.id.next);
        stringBuilder = new StringBuilder();
        tts1 = new TTS(ExtractStringFromPdf.this, Locale.ENGLISH);
        Intent intent = getIntent();
        path_ = intent.getStringExtra("file_path");
        SAMPLE_FILE = intent.getData();
        displayFromAsset(SAMPLE_FILE);
        progressDialog = new ProgressDialog(this);



        previous_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(tts1 != null && tts1.isSpeaking()){
                    tts1.stop();
                    speaking = false;
                    play_.setImageResource(R.drawable.ic_baseline_play_arrow_24);
                }
                play_clicked = false;
                speaking = false;
                extractedText="";
                extractedTV_.setText("");
                // Previous jumps to pageNumber - 1 without extracting text; play must be pressed
                // again to show and hear the page.
                targetPage = pageNumber - 1;
                startPage = targetPage - 1;
                pdfView.jumpTo(targetPage);
            }
        });

        play_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When idle, play clears the builder and extracts the current page; play_clicked
                // is set first because extractPDF speaks only when it is true.
                if (!speaking) {
                    stringBuilder.setLength(0);
                    play_clicked = true;

                    speaking = true;
                    extractedText = "";
                    extractedTV_.setText("");
                    startPage = pageNumber;
                    targetPage = startPage + 1;
                    extractPDF(path_);

                    play_.setImageResource(R.drawable.ic_baseline_pause_24);
                } else {
                    // The pause position is estimated from elapsed time. With lastPausedAt 0 and
                    // 6000 ms since speech began, charNo = max(0, 0 + 6000 / 60 - 13) = 87.
                    // lastPausedAt then becomes 87, so the next pause adds to it.
                    secondTime = System.currentTimeMillis() - firstTime;
                    charNo = Math.max(0, lastPausedAt + secondTime / 60 - 13);
                    lastPausedAt = charNo;
                    play_clicked = false;
                    speaking = false;
                    play_.setImageResource(R.drawable.ic_baseline_play_arrow_24);
                    tts1.pause(5000);
                }
            }
        });

        //loading next page
        next_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next stops any speech and extracts the page for display only, since play_clicked
                // is cleared before extractPDF runs.
                pdfView.jumpTo(pageNumber + 1);
                if (tts1 != null && tts1.isSpeaking()) {
                    tts1.stop();
                    speaking = false;
                    play_.setImageResource(R.drawable.ic_baseline_play_arrow_24);
                }
                play_clicked = false;
                speaking = false;

                extractedText="";
                extractedTV_.setText("");
                startPage = pageNumber ;
                targetPage = startPage + 1;

                extractPDF(path_);
            }
        });
    }

    // method for text extracting from pdf file
    private void extractPDF(String path_) {
        //use of try-catch to avoid crash during runtime
        try{
            //setting proogressDialog title, message and style using
            //setMessage, setTitle and setProgressStyle
            progressDialog.setMessage("Please wait...");
            progressDialog.setTitle("Loading");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

            //showing the progressDialog
            progressDialog.show();

            //instansiate PdfReader class of iText library
            //with the file path of pdf files
            File nf = new File(path_);
            PdfReader reader = new PdfReader(path_);
            ParcelFileDescriptor parcelFileDescriptor =
                    ParcelFileDescriptor.open(nf, ParcelFileDescriptor.MODE_READ_ONLY);
            // The renderer is opened only to read the page count and is closed straight away.
            PdfRenderer renderer = new PdfRenderer(parcelFileDescriptor);
            totalpages = renderer.getPageCount();
            renderer.close();

            // With targetPage one more than startPage, the loop runs once and reads iText page
            // targetPage. page_text holds the text to speak and extractedText the text to show.
            for(int i=startPage; i<targetPage;i++) {
                page_text = PdfTextExtractor.getTextFromPage(reader, targetPage);
                extractedText = extractedText + PdfTextExtractor.getTextFromPage(reader, targetPage);
            }
            page_text = page_text.replace(".","");
            stringBuilder.append(page_text);
            Toast.makeText(this, lastPausedAt+"", Toast.LENGTH_SHORT).show();
            // skip the characters already spoken before the last pause
            stringBuilder.delete(0, Math.toIntExact(charNo));
            // After charNo characters are skipped, page_text holds only the rest. If charNo
            // exceeds the text length, delete stops at the end and the text becomes empty.
            page_text = String.valueOf(stringBuilder);

            String displayText = extractedText.replace(".","");
            extractedTV_.setText(displayText);

            if(play_clicked){
                // firstTime marks when speech starts; the pause branch measures elapsed time from
                // it.
                firstTime = System.currentTimeMillis();
                tts1.speak(page_text);
            }
            //closing the reader to avoid errors
            reader.close();

            //dismissing the progressDialog
            progressDialog.dismiss();
        }catch (Exception e){
            //catch block which shows the found error and simply dismiss the progresDialog
            progressDialog.dismiss();
            // Any failure, such as an unreadable path or an offset too large for an int, shows the
            // exception text in place of the page text.
            extractedTV_.setText("Error found is : \n"+ e);

        }
    }

    public void fileCreate(String extractedText){
        //creating a variable of HashMap which holds the utterance id
        HashMap<String,String> myHashMap = new HashMap<String, String>();
        extractedText.replaceAll("\\s","");
        String path = Environment.getExternalStorageDirectory()+ "/Recordings/Record/wakeUp8.wav";
        String utteranceId="wakeUpText";
        myHashMap.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId);
    }



    private void  displayFromAsset(Uri assetFileName) {

        pdfFileName = "assetFileName";

        // Loads from the SAMPLE_FILE field, which onCreate sets to the same Uri it passes in. Load
        // completion and page changes call back into this activity.
        pdfView.fromUri(SAMPLE_FILE)
                .defaultPage(pageNumber)
                .enableSwipe(true)
                .swipeHorizontal(true)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .onPageChange(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .pageSnap(true)
                .autoSpacing(true)
                .pageFling(true)
                .pageFitPolicy(FitPolicy.BOTH)
                .load();
    }

    @Override
    protected void onDestroy() {
        // Speech is stopped and the engine shut down, and tts1 is set to null so later null checks
        // skip it.
        if(tts1 != null && tts1.isSpeaking()){
            tts1.stop();
        }
        if (tts1 != null) {
            tts1.shutdown();
        }
        tts1 = null;
        super.onDestroy();
    }

    @Override
    public void loadComplete(int nbPages) {
        PdfDocument.Meta meta = pdfView.getDocumentMeta();
        printBookmarksTree(pdfView.getTableOfContents(), "-");
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Any page change, whether from a swipe or from jumpTo, clears the resume offset and
        // builder so the new page is read from its start, and stops speech still running from the
        // old page.
        charNo = 0;
        lastPausedAt = 0;
        stringBuilder.setLength(0);
        pageNumber = page;
        if(pageNumber>0){
            previous_.setEnabled(true);
        }
        if(tts1!=null && tts1.isSpeaking() ){
            play_clicked = false;
            speaking = false;
            play_.setImageResource(R.drawable.ic_baseline_play_arrow_24);
            tts1.stop();
        }
    }

    /**
     * Recurses depth-first into child bookmarks, passing sep with one more dash per level.
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {

            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }

    @Override
    public void onPageScrolled(int page, float positionOffset) {

    }

    @Override
    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

    }

    @Override
    public void onError(Throwable t) {

    }
    public void isTTSSpeaking(){
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tts1.isSpeaking();
                // The runnable re-posts itself each time it runs, so once started the one-second
                // check repeats until its callbacks are removed from the handler.
                handler.postDelayed(this, 1000);
            }
        }, 1000); // Check state every 1 second (1000 milliseconds)
    }
}
