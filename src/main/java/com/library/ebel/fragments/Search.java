package com.library.ebel.fragments;

import androidx.fragment.app.Fragment;

public class Search extends Fragment {
}
