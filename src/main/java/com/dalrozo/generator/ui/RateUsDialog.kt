/*
 * Shows a rate-us dialog whose skip button stays disabled while an AsyncTask counts down, its
 * label showing the seconds left. onCreateView reads the delay, starts the countdown and wires the
 * skip and ok buttons to listeners that pass skipAction or okAction to the caller's callback.
 * Dismissing the dialog cancels the countdown.
 */
package com.dalrozo.generator.ui

import android.content.DialogInterface
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dalrozo.generator.R
import com.dalrozo.generator.utils.RatingPromptHelper

/**
 * The listener lives only in the constructor, so a dialog recreated by the system after a
 * configuration change gets one that does nothing.
 */
class RateUsDialog(val listener: (Int) -> Unit = {}) : DialogFragment() {
    private var countdownTask: CountdownTask? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_rate_us, container, false)
        btnSkip = view.findViewById(R.id.btn_skip)
        btnSkip.isEnabled = false
        val skipDelay = RatingPromptHelper.getSkipDelaySeconds(activity?.application).toInt()
        updateSkipButton(skipDelay)
        countdownTask = CountdownTask()
        // The task's updates go through updateSkipButton, which needs btnSkip, so btnSkip is
        // assigned before the task starts.
        countdownTask?.execute(skipDelay)
        btnSkip.setOnClickListener(RateUsSkipListener(this))

        val btnOk = view.findViewById<Button>(R.id.btn_ok)
        btnOk.setOnClickListener(RateUsOkListener(this))
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog)
    }

    // With seconds 3 the label is skip_formatted filled with 3 and the button is disabled; at 0 or
    // below the button is enabled with the plain skip label.
    fun updateSkipButton(seconds: Int) {
        if (seconds > 0) {
            val s = resources.getString(R.string.skip_formatted, seconds)
            btnSkip.text = s
            btnSkip.isEnabled = false
        } else {
            btnSkip.isEnabled = true
            btnSkip.setText(R.string.skip)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // cancel(true) may interrupt the sleeping worker, and a cancelled AsyncTask never receives
        // onPostExecute.
        countdownTask?.cancel(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    lateinit var btnSkip: Button

    internal inner class CountdownTask : AsyncTask<Int?, Int?, Boolean?>() {
        override fun doInBackground(vararg inp: Int?): Boolean? {
            // A null delay falls back to 5. With 3 the loop sleeps a second, then publishes 2, 1
            // and 0, taking about 3 seconds in all.
            var time = inp[0] ?: 5
            while (time > 0) {
                Thread.sleep(1000)
                time -= 1
                publishProgress(time)
            }
            return true
        }

        override fun onProgressUpdate(vararg values: Int?) {
            super.onProgressUpdate(*values)
            // Updates can arrive after the dialog is detached, when resources can no longer be
            // read, so they are dropped then.
            if (this@RateUsDialog.isAdded) {
                updateSkipButton(values[0] ?: 0)
            }
        }

        override fun onPostExecute(result: Boolean?) {
            super.onPostExecute(result)
            if (this@RateUsDialog.isAdded) {
                updateSkipButton(0)
            }
        }
    }

    companion object {
        /**
         * Action codes passed to the listener; only this class can change them.
         */
        var skipAction = 1
            private set
        var okAction = 2
            private set

        fun show(fragmentManager: FragmentManager, listener: (Int) -> Unit) {
            RateUsDialog(listener).show(fragmentManager, "rate_us_dialog")
        }
    }
}
