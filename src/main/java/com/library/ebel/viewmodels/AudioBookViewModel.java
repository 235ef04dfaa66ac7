/*
 * Thin layer over the repository from AudioBookRepository's static getter. It exposes the
 * repository's own LiveData of audio chapters. getAudioBooks forwards a book id and returns the
 * repository's boolean. The view model owns one AudioBookAdapter, created once with the
 * application context so that it outlives any single activity.
 */
package com.library.ebel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.library.ebel.adapter.AudioBookAdapter;
import com.library.ebel.model.response.AudioBookModel;
import com.library.ebel.repositories.AudioBookRepository;

/**
 * Audio chapters of a book over AudioBookRepository, with the chapter list adapter.
 */
public class AudioBookViewModel extends AndroidViewModel {

    private AudioBookRepository audioBookRepository;

    private MutableLiveData<AudioBookModel> audioBookModelMutableLiveData;

    //adapter
    public AudioBookAdapter audioBookAdapter;

    public AudioBookViewModel(@NonNull Application application) {
        super(application);
        initAudioBookViewModel();
    }

    private void initAudioBookViewModel() {
        // This is always false on the constructor's single call, so the whole setup runs exactly
        // once.
        if (audioBookRepository != null)
            return;

        audioBookRepository = AudioBookRepository.getAudioBookRepository(getApplication().getApplicationContext());
        audioBookModelMutableLiveData = audioBookRepository.getAudioBookModelMutableLiveData();
        audioBookAdapter = new AudioBookAdapter(getApplication().getApplicationContext());
    }

    public MutableLiveData<AudioBookModel> getAudioBookModelMutableLiveData() {
        return audioBookModelMutableLiveData;
    }

    /**
     * The chapters are read from audioBookModelMutableLiveData, not from this boolean.
     */
    public boolean getAudioBooks(String book_id) {
        return audioBookRepository.getAudioBooks(book_id);
    }
}
