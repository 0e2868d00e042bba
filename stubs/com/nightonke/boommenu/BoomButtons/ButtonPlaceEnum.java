// Stand-in for the BoomMenu library's ButtonPlaceEnum (com.nightonke.boommenu), which no registry reachable here serves.
// How the buttons sit on the open menu; buttonNumber() is how many there are (0 for Unknown).
package com.nightonke.boommenu.BoomButtons;

public enum ButtonPlaceEnum {
    SC_1(1), SC_2_2(2), SC_3_4(3), SC_4_1(4), SC_5_2(5), SC_6_2(6), SC_7_2(7), Unknown(0);

    private final int buttonNumber;

    ButtonPlaceEnum(int buttonNumber) {
        this.buttonNumber = buttonNumber;
    }

    public int buttonNumber() {
        return buttonNumber;
    }
}
