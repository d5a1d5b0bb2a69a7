package com.tellerel.core;

/** Data-binding variable ids of the app's layouts, as the data-binding generator writes them. */
public class BR {
    public static final int _all = 0;
    public static final int c = 1;
    public static final int data = 2;
    public static final int game = 3;
    public static final int item = 4;
    public static final int server = 5;
}
