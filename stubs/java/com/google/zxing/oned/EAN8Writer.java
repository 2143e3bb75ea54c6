// Stand-in for zxing's EAN8Writer in a combined role with EAN13Writer: the int picks the role, and
// UPCAWriter creates it for the EAN-13 role. Encoding is handed to the real zxing core's EAN13Writer.
package com.google.zxing.oned;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public final class EAN8Writer {
    public final int classId;

    public EAN8Writer(int classId) {
        this.classId = classId;
    }

    /** Encodes EAN-13 contents (12 digits, or 13 with a valid check digit); other formats are refused. */
    @SuppressWarnings("unchecked")
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints) {
        return new EAN13Writer().encode(contents, format, width, height, (Map<EncodeHintType, ?>) hints);
    }
}
