/*
 * A plain mutable pair of strings, both null until set; ListAdapter shows the first as a row's
 * text.
 */
package com.garlaro.loanunemployed.pairs;

/**
 * One list entry: its title (first) and its details (second).
 */
public class PairHolder {
    private String first;
    private String second;

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }
}
