package com.zenvoza.SmsrejectionNew;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
