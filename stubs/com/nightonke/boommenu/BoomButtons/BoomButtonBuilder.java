// Stand-in for the BoomMenu library's BoomButtonBuilder (com.nightonke.boommenu), which no registry reachable here serves.
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;
import android.view.View;

public abstract class BoomButtonBuilder {
    /** Makes the button shown in the open menu; a tap reports index to the listener, then runs close. */
    public abstract View build(Context context, int index, Runnable close);
}
