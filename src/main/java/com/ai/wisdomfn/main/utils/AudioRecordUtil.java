/*
 * Records microphone audio to one fixed AMR file through a single shared instance, so all callers
 * share one MediaRecorder and one recording flag. startRecordAndFile deletes the old file and
 * starts recording, and stopRecordAndFile stops it and frees the recorder. Both methods are
 * synchronized on the instance, so a start and a stop cannot interleave. release runs after every
 * stop and after any failed start, which leaves the object ready for the next start.
 */
package com.ai.wisdomfn.main.utils;

import android.media.MediaRecorder;
import android.os.Environment;

import java.io.File;

/**
 * Voice recording from the microphone into one AMR file, <external storage>/wisdomfnDoc.amr,
 * which the web screens read back after stopping.
 */
public class AudioRecordUtil {
    public static final String FILE_NAME = "wisdomfnDoc.amr";
    private static AudioRecordUtil instance;
    private MediaRecorder mediaRecorder;
    private boolean isRecording = false;

    /**
     * Creates the instance on first use. It is synchronized on the class, so two first calls
     * cannot create two instances.
     */
    public static synchronized AudioRecordUtil getInstance() {
        if (instance == null) {
            instance = new AudioRecordUtil();
        }
        return instance;
    }

    /**
     * Rebuilds the path from the external storage root on every call; no file is created here.
     */
    public static String getAmrFilePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + FILE_NAME;
    }

    /** Starts a new recording, replacing the previous file. */
    public synchronized void startRecordAndFile() {
        // A second start during recording is ignored, so the file in use is not deleted under the
        // recorder.
        if (isRecording) {
            return;
        }
        File file = new File(getAmrFilePath());
        // Deleting first means a failed start leaves no earlier recording at this path.
        if (file.exists()) {
            file.delete();
        }
        try {
            mediaRecorder = new MediaRecorder();
            // Follows MediaRecorder's required order: source, format, encoder, output file, then
            // prepare and start. Calling these out of order throws IllegalStateException.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
            // Set only after start succeeds, so a failed start leaves it false.
            isRecording = true;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in setup frees the half-configured recorder, so the next start begins
            // fresh.
            release();
        }
    }

    /** Stops the recording; the file is complete afterwards. */
    public synchronized void stopRecordAndFile() {
        if (mediaRecorder != null && isRecording) {
            try {
                // stop throws a RuntimeException when no valid audio was captured, for example
                // when it comes right after start. It is caught so that release still runs.
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        // Runs even when nothing was recording, so calling stop without a start only resets the
        // state.
        release();
    }

    private void release() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
        isRecording = false;
    }
}
