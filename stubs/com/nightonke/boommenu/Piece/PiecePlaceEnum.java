// Stand-in for the BoomMenu library's PiecePlaceEnum (com.nightonke.boommenu), which no registry reachable here serves.
// How the dots sit on the closed button; Unknown until a layout is chosen.
package com.nightonke.boommenu.Piece;

public enum PiecePlaceEnum {
    DOT_1, DOT_2_2, DOT_3_4, DOT_4_1, DOT_5_2, DOT_6_2, DOT_7_2, Unknown
}
