package com.library.ebel.fragments;

import androidx.fragment.app.Fragment;

public class Account extends Fragment {
}
