/*
 * Wraps an android.graphics.Paint and translates integer codes for style, stroke cap, stroke join,
 * bitmap filtering and blend mode into the platform calls. It also remembers the last shader,
 * color filter and blend mode set through it.
 */
package app.transfer;

import android.graphics.Paint;
import android.graphics.Shader;

import j1.j_2;
import j1.z_2;

public final class PaintWrapper {
    public final Object paint;
    /**
     * Starts at 3, so a first setBlendMode2(3) makes no platform call.
     */
    public int blendModeId;
    public Object shader;
    public Object colorFilter;
    /**
     * Per-job send state of BeamApp.sendItems, which shares this class: the upload progress, the
     * next entry to send or fetch, the open DownloadSink and the cached folder listing.
     */
    public Object progress;
    public int index;
    public Object sink;
    public Object entries;

    public PaintWrapper(Paint paint) {
        this.paint = paint;
        this.blendModeId = 3;
    }

    public int getStrokeCapValue() {
        Paint.Cap strokeCap = ((Paint) this.paint).getStrokeCap();
        int mapped = strokeCap == null ? -1 : j1.f_2.$SwitchMap$android$graphics$Paint$Cap[strokeCap.ordinal()];
        switch (mapped) {
            case 2:
                return 1;
            case 3:
                return 2;
        }
        return 0;
    }

    public int getStrokeJoinValue() {
        Paint.Join strokeJoin = ((Paint) this.paint).getStrokeJoin();
        int mapped = strokeJoin == null ? -1 : j1.f_2.$SwitchMap$android$graphics$Paint$Join[strokeJoin.ordinal()];
        switch (mapped) {
            case 2:
                return 2;
            case 3:
                return 1;
        }
        return 0;
    }

    /**
     * Scales a 0 to 1 alpha to 0 to 255 with Math.rint, which rounds halves to even: 0.5 gives
     * 127.5 and then 128.
     */
    public void setAlpha2(float f) {
        ((Paint) this.paint).setAlpha((int) ((float) Math.rint(f * 255.0f)));
    }

    /**
     * Skips the platform call when the code equals the cached one, so repeating a mode costs
     * nothing.
     */
    public void setBlendMode2(int i) {
        if (this.blendModeId == i) {
            return;
        }
        this.blendModeId = i;
        ((Paint) this.paint).setBlendMode(z_2.n(i));
    }

    public void setColor2(long color) {
        ((Paint) this.paint).setColor(z_2.r(color));
    }

    /**
     * A null filter clears the Paint's filter. Otherwise filter.a is installed and the wrapper
     * itself is remembered.
     */
    public void setColorFilter2(j_2 filter) {
        this.colorFilter = filter;
        ((Paint) this.paint).setColorFilter(filter != null ? filter.a : null);
    }

    /**
     * Any nonzero code turns filtering on.
     */
    public void setFilterBitmap2(int i) {
        ((Paint) this.paint).setFilterBitmap(!(i == 0));
    }

    public void setShader2(Shader shader) {
        this.shader = shader;
        ((Paint) this.paint).setShader(shader);
    }

    /**
     * The codes are 0 butt, 1 round and 2 square, and any other code gives butt.
     */
    public void setStrokeCap2(int i) {
        ((Paint) this.paint).setStrokeCap(i == 2 ? Paint.Cap.SQUARE : i == 1 ? Paint.Cap.ROUND : i == 0 ? Paint.Cap.BUTT : Paint.Cap.BUTT);
    }

    /**
     * The codes are 0 miter, 1 round and 2 bevel, and any other code gives miter.
     */
    public void setStrokeJoin2(int i) {
        ((Paint) this.paint).setStrokeJoin(i == 0 ? Paint.Join.MITER : i == 2 ? Paint.Join.BEVEL : i == 1 ? Paint.Join.ROUND : Paint.Join.MITER);
    }

    public void setStrokeWidth2(float f) {
        ((Paint) this.paint).setStrokeWidth(f);
    }

    /**
     * Only code 1 selects stroke; every other code means fill.
     */
    public void setStyle2(int i) {
        ((Paint) this.paint).setStyle(i == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public PaintWrapper() {
        this.paint = new d.a_2(1);
        this.blendModeId = 3;
        this.progress = new app.transfer2.UploadProgress();
    }
}
