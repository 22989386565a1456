/*
 * Base for background loads run as an AsyncTask with an optional progress dialog and two outcome
 * callbacks. Subclasses put the work in runInBackground; doInBackground calls it, and any
 * exception sets the failed flag and yields a null result. onPostExecute then closes the dialog
 * and calls either the error callback with a fixed resource message or the result callback with
 * the result. setShowProgress must be called before execute, because onPreExecute reads it.
 */
package com.fw.emojis.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.lindos.emojis.R;

import java.io.IOException;

import org.json.JSONException;

public abstract class LoaderTask extends AsyncTask {
    private final String logTag = "k.tutorials.lib.utils.CustomLoaderTask";
    private boolean failed;
    private boolean showProgress;
    private String loadingMessage;
    private String errorMessage;

    protected Context context;
    protected ProgressDialog progressDialog;
    protected StringCallback errorCallback;
    protected ResultCallback resultCallback;

    public LoaderTask(Context parent) {
        super();
        context = parent;
        loadingMessage = context.getString(R.string.async_loading_data);
        errorMessage = context.getString(R.string.error_loading_data);
        showProgress = true;
    }

    public void setErrorCallback(StringCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    public void setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    protected void onPreExecute() {
        // A task cancelled before it starts shows no dialog.
        if (isCancelled()) {
            return;
        }

        if (showProgress) {
            progressDialog = ProgressDialog.show(context, null, loadingMessage, true);
        }
    }

    @Override
    protected void onCancelled() {
        dismissProgress();
    }

    @Override
    protected Object doInBackground(Object... params) {
        Object result = null;
        try {
            result = runInBackground(params);
        } catch (Exception e) {
            markFailed();
            Log.e(logTag, e.toString());
        }

        return result;
    }

    protected abstract Object runInBackground(Object... params) throws IOException, JSONException;

    @Override
    protected void onPostExecute(Object o) {
        dismissProgress();

        // The result callback also runs when runInBackground returns null without throwing; only
        // an exception counts as failure.
        if (failed) {
            if (errorCallback != null) {
                errorCallback.onError(errorMessage);
            }
        } else {
            if (resultCallback != null) {
                resultCallback.onResult(o);
            }
        }
    }

    private void dismissProgress() {
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
            }
        }
    }

    protected void markFailed() {
        this.failed = true;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }
}
