// Stand-in for the BoomMenu library's Util (com.nightonke.boommenu), which no registry reachable here serves.
package com.nightonke.boommenu;

import android.content.res.Resources;

public class Util {
    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
