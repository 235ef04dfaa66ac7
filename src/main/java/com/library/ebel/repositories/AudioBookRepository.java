/*
 * Fetches audiobook data for a book id and publishes the AudioBookModel through one
 * MutableLiveData held by the shared instance. getAudioBooks checks connectivity, enqueues the
 * call and returns true at once, or returns false without publishing when offline. The callback
 * then publishes the server body or an error model.
 */
package com.library.ebel.repositories;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.library.ebel.model.response.AudioBookModel;
import com.library.ebel.retrofits.RetrofitClient;
import com.library.ebel.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AudioBookRepository {
    private MutableLiveData<AudioBookModel> audioBookModelMutableLiveData;
    private Context applicationContext;
    /**
     * Shared instance created on the first getAudioBookRepository call, keeping that call's
     * context.
     */
    private static AudioBookRepository audioBookRepository;

    public AudioBookRepository(Context context) {
        applicationContext = context;
        initAudioBookRepository();
    }

    private void initAudioBookRepository() {
        audioBookModelMutableLiveData = new MutableLiveData<>();
    }

    public static AudioBookRepository getAudioBookRepository(Context context) {
        if (audioBookRepository == null) {
            audioBookRepository = new AudioBookRepository(context);
        }
        return audioBookRepository;
    }

    public MutableLiveData<AudioBookModel> getAudioBookModelMutableLiveData() {
        return audioBookModelMutableLiveData;
    }

    /**
     * Publishes directly without a request; setValue must be called on the main thread.
     */
    public void setAudioBookModelMutableLiveData(AudioBookModel audioBookModel) {
        this.audioBookModelMutableLiveData.setValue(audioBookModel);
    }

    public boolean getAudioBooks(String book_id) {

        if (CommonUtils.isOnline(applicationContext)){

            RetrofitClient.getInstance().getApi().getaudiobooks(book_id).enqueue(new Callback<AudioBookModel>() {
                @Override
                public void onResponse(Call<AudioBookModel> call, Response<AudioBookModel> response) {
                    // Errors here carry code 500 rather than the 400 used by the other
                    // repositories, with the fixed text "Error occured" and null in the middle
                    // argument, for both a non-2xx reply and a transport failure.
                    if(!response.isSuccessful()){
                        AudioBookModel bookModel = new AudioBookModel("Error occured",null, 500);
                        audioBookModelMutableLiveData.setValue(bookModel);
                        return;
                    }

                    // A 2xx body may be null for an empty reply and is published unchanged.
                    AudioBookModel bookModel = response.body();
                    audioBookModelMutableLiveData.setValue(bookModel);
                }

                @Override
                public void onFailure(Call<AudioBookModel> call, Throwable t) {
                    audioBookModelMutableLiveData.setValue(new AudioBookModel("Error occured",null, 500));
                }
            });
            return true;
        }
        return false;
    }
}
