// Stand-in for the BoomMenu library's OnBMClickListener (com.nightonke.boommenu), which no registry reachable here serves.
package com.nightonke.boommenu.BoomButtons;

public interface OnBMClickListener {
    void onBoomButtonClick(int index);
}
