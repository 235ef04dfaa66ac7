/*
 * Plays the chapters of one audiobook, fetched by the "book_id" intent extra through
 * AudioBookViewModel, with a single MediaPlayer shared by every control. The observer fills the
 * chapter list, shows the first chapter's image and name, and prepares its file without starting
 * it. The start button then toggles play and pause, tracked by the playing flag. Forward, back and
 * chapter taps move current_selected_audio_position and pass the chosen chapter to PlayAudio,
 * which resets the player and starts the new file. A runnable re-posted on mHandler every second
 * keeps the seek bar and time labels in step, and onDestroy removes it before stopping and
 * releasing the player.
 */
package com.library.ebel.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.library.ebel.R;
import com.library.ebel.adapter.AudioBookAdapter;
import com.library.ebel.model.response.AudioBookModel;
import com.library.ebel.model.response.AudioBookModel_Data;
import com.library.ebel.utils.ApplicationData;
import com.library.ebel.utils.DialogUtil;
import com.library.ebel.viewmodels.AudioBookViewModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AudioPlay extends AppCompatActivity implements AudioBookAdapter.OnAudioBookClickListener {
    FloatingActionButton start;
    Button stop, pause;
    SeekBar seekbar_;
    TextView textView1_, textview2_;
    ProgressBar pb_;
    ImageView pmg_;
    LinearLayout llk_;
    /**
     * Tells whether the start button currently means pause. The start toggle and PlayAudio set it,
     * and stop clears it; the separate pause button leaves it unchanged.
     */
    private boolean playing = false;
    private Handler mHandler = new Handler();
    /**
     * One player is reused for every chapter: it is reset rather than replaced, and it is released
     * only in onDestroy.
     */
    final MediaPlayer mp = new MediaPlayer();
    private RecyclerView ch_recycler_;
    ImageView back_, forward_;
    List<AudioBookModel_Data> audioBookModelList;
    TextView cht_name_;
    /**
     * Stays -1 until the first response arrives, then holds the index in audioBookModelList of the
     * loaded chapter; forward and back keep it within 0 to size - 1.
     */
    private int current_selected_audio_position = -1;
    private AudioBookViewModel audioBookViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_play);
        start = findViewById(R.id.button1);
        pause = findViewById(R.id.button2);
        stop = findViewById(R.id.button3);
        seekbar_ = findViewById(R.id.seekbar);
        textView1_ = findViewById(R.id.textView1);
        textview2_ = findViewById(R.id.textView2);
        pb_ = findViewById(R.id.pb);
        pmg_ = findViewById(R.id.pmg);
        llk_ = findViewById(R.id.llk);
        back_ = findViewById(R.id.back);
        cht_name_ = findViewById(R.id.cht_name);
        forward_ = findViewById(R.id.forward);
        ch_recycler_ = findViewById(R.id.ch_recycler);
        LinearLayoutManager linearLayout = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        ch_recycler_.setLayoutManager(linearLayout);
        audioBookViewModel = new ViewModelProvider(this).get(AudioBookViewModel.class);
        String id = getIntent().getStringExtra("book_id");
        forward_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With 5 chapters at position 3, 3 < 4, so the tap moves to 4; at 4 it does
                // nothing. The null check covers taps before the list arrives.
                if (audioBookModelList != null && current_selected_audio_position < audioBookModelList.size() - 1) {
                    current_selected_audio_position++;
                    ApplicationData.setSelected_audio_pos(current_selected_audio_position);
                    PlayAudio(audioBookModelList.get(current_selected_audio_position).getBook_image(),
                            audioBookModelList.get(current_selected_audio_position).getChapter(),
                            audioBookModelList.get(current_selected_audio_position).getFile());
                    audioBookViewModel.audioBookAdapter.notifyDataSetChanged();
                }
            }
        });
        back_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position -1 (nothing loaded) and position 0 both fail this check, so the list is
                // never read before it exists.
                if (current_selected_audio_position > 0) {
                    current_selected_audio_position--;
                    ApplicationData.setSelected_audio_pos(current_selected_audio_position);
                    PlayAudio(audioBookModelList.get(current_selected_audio_position).getBook_image(),
                            audioBookModelList.get(current_selected_audio_position).getChapter(),
                            audioBookModelList.get(current_selected_audio_position).getFile());
                    audioBookViewModel.audioBookAdapter.notifyDataSetChanged();
                }
            }
        });
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles on the flag, not on mp.isPlaying(), so the flag must stay in step with
                // the player; the icon shows what the next tap will do.
                if (!playing) {
                    playing = true;
                    start.setImageResource(R.drawable.ic_baseline_pause_24);
                    mp.start();
                } else if (playing) {
                    playing = false;
                    start.setImageResource(R.drawable.ic_baseline_play_arrow_24);
                    mp.pause();
                }
            }
        });
        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.pause();
            }
        });
        // Pauses instead of calling stop, so the player stays prepared and start can resume from 0
        // without preparing again.
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mp.isPlaying()) {
                    mp.pause();
                }
                mp.seekTo(0);
                playing = false;
                start.setImageResource(R.drawable.ic_baseline_play_arrow_24);
            }
        });
        // Refreshes the seek bar, total duration and current position once a second
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mp != null) {
                    // Positions come in milliseconds and are cut to whole seconds, so a duration
                    // of 125000 ms shows as "2 :5 " with no zero padding; textView1_ gets the
                    // duration, textview2_ the position.
                    long mCurrentPosition = (long) mp.getCurrentPosition() / 1000;
                    long duration = TimeUnit.MILLISECONDS.toSeconds(mp.getDuration());
                    seekbar_.setProgress((int) mCurrentPosition);
                    textView1_.setText(String.valueOf(duration / 60)
                            + " :" + String.valueOf(duration % 60) + " ");
                    textview2_.setText(String.valueOf(mCurrentPosition / 60) +
                            " :" + String.valueOf(mCurrentPosition % 60)
                            + " ");
                }
                // Re-posting itself forms the one-second loop, which runs until onDestroy clears
                // mHandler.
                mHandler.postDelayed(this, 1000);
            }
        });
        seekbar_.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The max is set here because the duration is known only after a file is prepared;
                // progress and max are both in seconds, like the refresh runnable. A drag is
                // scaled back to milliseconds, so progress 90 seeks to 90000 ms.
                if (mp.getDuration() / 1000 > 0) {
                    seekBar.setMax(mp.getDuration() / 1000);
                }
                int mins = progress / 60;
                if (fromUser) {
                    mp.seekTo(progress * 1000);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // A false return is shown as a no-internet toast; otherwise a loading dialog waits for the
        // observer to dismiss it.
        if (!audioBookViewModel.getAudioBooks(id)) {
            DialogUtil.showNoInternetToast(this);
        } else {
            DialogUtil.showLoadingDialog(this);
        }
        // Observing after the request is started still works, because LiveData hands the latest
        // value to an observer once the activity is active.
        initObserver();
    }

    private void initObserver() {
        audioBookViewModel.getAudioBookModelMutableLiveData().observe(this, audiobookobserver);
    }

    private final Observer<AudioBookModel> audiobookobserver = new Observer<AudioBookModel>() {
        @Override
        public void onChanged(AudioBookModel audioBookModel) {
            DialogUtil.dismissLoadingDialog();
            if (audioBookModel != null) {
                // Only code 200 fills the list and prepares the player, 404 shows a toast, and any
                // other code only closes the dialog.
                if (audioBookModel.getError() == 200) {
                    audioBookModelList = audioBookModel.getData();
                    audioBookViewModel.audioBookAdapter.setAudioBookModelDatalist(audioBookModel.getData());
                    ch_recycler_.setAdapter(audioBookViewModel.audioBookAdapter);
                    audioBookViewModel.audioBookAdapter.setOnAudioBookClickListener(AudioPlay.this);
                    Glide.with(AudioPlay.this)
                            .load(audioBookModel.getData().get(0).getBook_image())
                            .error(R.drawable.image_error_placeholder)
                            .placeholder(R.drawable.image_placeholder)
                            .into(pmg_);
                    // A failure to load or prepare the first file is only logged; the controls are
                    // shown either way.
                    try {
                        current_selected_audio_position = 0;
                        ApplicationData.setSelected_audio_pos(0);
                        cht_name_.setText(audioBookModel.getData().get(0).getChapter());
                        // The first chapter is prepared but not started; playback waits for the
                        // start button, and playing stays false to match.
                        mp.setDataSource(audioBookModel.getData().get(0).getFile());
                        mp.prepare();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    llk_.setVisibility(View.VISIBLE);
                    pb_.setVisibility(View.GONE);
                }
                if (audioBookModel.getError() == 404) {
                    Toast.makeText(AudioPlay.this, "Data not found", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Callbacks are removed first so the refresh runnable cannot touch the player after it is
        // released.
        mHandler.removeCallbacksAndMessages(null);
        mp.stop();
        mp.release();
    }

    @Override
    public void onAudioBookClick(String audio_book_image, String book_title, String audio_file_name, int finalPosition) {
        // The adapter supplies the tapped index, so later forward and back taps continue from the
        // tapped chapter.
        current_selected_audio_position = finalPosition;
        PlayAudio(audio_book_image, book_title, audio_file_name);
    }

    /**
     * Loads and starts one chapter right away, and sets the icon and the playing flag to the
     * playing state so the next start tap pauses.
     */
    private void PlayAudio(String audio_book_image, String book_title, String audio_book_file) {
        cht_name_.setText(book_title);
        Glide.with(AudioPlay.this)
                .load(audio_book_image)
                .error(R.drawable.image_error_placeholder)
                .placeholder(R.drawable.image_placeholder)
                .into(pmg_);
        try {
            start.setImageResource(R.drawable.ic_baseline_pause_24);
            playing = true;
            // stop and reset return the player to its idle state, which setDataSource requires
            // before it takes a new file.
            mp.seekTo(0);
            mp.stop();
            mp.reset();
            mp.setDataSource(audio_book_file);
            // prepareAsync loads the file off the UI thread and the chapter starts once it is
            // prepared; a failure to load is not shown, and the icon still shows the playing state.
            mp.setOnPreparedListener(MediaPlayer::start);
            mp.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
