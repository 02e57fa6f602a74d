// Stand-in for the code-scanner library (com.budiyev.android.codescanner), which the package
// registry doesn't serve. Receives a decoded code; the real scanner calls it off the main thread.
package com.budiyev.android.codescanner;

import androidx.annotation.NonNull;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(@NonNull Result result);
}
