package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ImageSpan;

public final class CenteredImageSpan extends ImageSpan {
    
    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }
    
    // Draws the drawable vertically centred between top and bottom.
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, 
            Paint paint) {
        canvas.save();
        // Integer division: a line 40 high and a drawable 20 high give an offset of 10. The offset
        // is measured from top, not from the canvas origin.
        canvas.translate(x, top + (bottom - top) / 2 - getDrawable().getBounds().height() / 2);
        getDrawable().draw(canvas);
        // Restoring keeps the translation from affecting later drawing on the same canvas.
        canvas.restore();
    }
}
