/*
 * Stand-in for the ZBar camera scanner view. The camera is a device: this view shows no preview
 * and decodes nothing. A scan reaches the app the way the camera's would, as a Result handed to
 * the ResultHandler that the activity registers.
 */
package me.dm7.barcodescanner.zbar;

import android.content.Context;
import android.widget.FrameLayout;

public class ZBarScannerView extends FrameLayout {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private ResultHandler resultHandler;

    public ZBarScannerView(Context context) {
        super(context);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    /** There is no camera here: starting and stopping it changes nothing. */
    public void startCamera() {
    }

    public void stopCamera() {
    }

    public void resumeCameraPreview(ResultHandler resultHandler) {
        setResultHandler(resultHandler);
    }
}
