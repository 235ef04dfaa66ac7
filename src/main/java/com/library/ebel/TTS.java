/*
 * Wraps a single TextToSpeech engine for one language, which is applied once the engine reports it
 * is ready. Every spoken or silent utterance flushes the queue and carries the same utterance id.
 */
package com.library.ebel;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Read-aloud over Android's TextToSpeech in one language. Each speak replaces what is being
 * spoken.
 */
public class TTS {

    private static final String UTTERANCE_ID = "ebel_tts";

    private final TextToSpeech textToSpeech;

    public TTS(Context context, Locale locale) {
        textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // The language is applied only on a successful init, never on any other
                    // status.
                    textToSpeech.setLanguage(locale);
                }
            }
        });
    }

    public void speak(String text) {
        // QUEUE_FLUSH drops anything still queued or playing, so only the latest text is heard.
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, UTTERANCE_ID);
    }

    /**
     * Cuts off the current speech with ms milliseconds of silence.
     */
    public void pause(int ms) {
        textToSpeech.playSilentUtterance(ms, TextToSpeech.QUEUE_FLUSH, UTTERANCE_ID);
    }

    public void stop() {
        textToSpeech.stop();
    }

    public boolean isSpeaking() {
        return textToSpeech.isSpeaking();
    }

    public void shutdown() {
        textToSpeech.shutdown();
    }
}
