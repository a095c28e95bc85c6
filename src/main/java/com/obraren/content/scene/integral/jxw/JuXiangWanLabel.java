package com.obraren.content.scene.integral.jxw;

/** Which game kinds the integral wall shows; all stands for every kind together. */
public enum JuXiangWanLabel {
    /**
     * The second constant combines four kinds in one name instead of having one constant per kind.
     */
    all, isfast_ispuzzle_isfish_ismobile
}
