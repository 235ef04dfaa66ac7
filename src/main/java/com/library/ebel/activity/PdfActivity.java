package com.library.ebel.activity;

import androidx.appcompat.app.AppCompatActivity;

public class PdfActivity extends AppCompatActivity {
}
