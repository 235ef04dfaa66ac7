package com.library.ebel.fragments;

import androidx.fragment.app.Fragment;

public class Library extends Fragment {
}
