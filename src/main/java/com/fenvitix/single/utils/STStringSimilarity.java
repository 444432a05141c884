package com.fenvitix.single.utils;

/**
 * How alike two strings are, from 0 (nothing in common) to 1 (equal): one minus the Levenshtein
 * edit distance divided by the longer length.
 */
public class STStringSimilarity {

    public static double similarity(String s1, String s2) {
        String longer = s1.length() >= s2.length() ? s1 : s2;
        String shorter = longer == s1 ? s2 : s1;
        if (longer.isEmpty()) return 1.0;
        return (longer.length() - editDistance(longer.toLowerCase(), shorter.toLowerCase())) / (double) longer.length();
    }

    private static int editDistance(String a, String b) {
        int[] costs = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) costs[j] = j;
        for (int i = 1; i <= a.length(); i++) {
            int previous = costs[0];
            costs[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                int current = costs[j];
                int substitution = previous + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1);
                costs[j] = Math.min(Math.min(costs[j] + 1, costs[j - 1] + 1), substitution);
                previous = current;
            }
        }
        return costs[b.length()];
    }
}
