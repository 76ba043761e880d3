package com.xy.widget.app.data.enum2;

import androidx.annotation.Keep;

import java.util.Locale;

@Keep
public enum Language {
    //语言 1 系统语言;
    SYSTEM(new Locale("system")),
    //语言 2   英语 ;
    ENGLISH(new Locale("en")),
    //语言 3   菲律宾 ;
    FILIPINO(new Locale("tl")),
    //语言 4   泰文 ;
    THAI(new Locale("th")),
    //语言 5    葡萄牙 ;
    PORTUGUESE(new Locale("pt")),
    //语言 6    土耳其 ;
    TURKISH(new Locale("tr")),
    //语言 7      西班牙 ;
    SPANISH(new Locale("es")),
    //语言 8     印地语 ;
    HINDI(new Locale("hi")),
    //语言 9     阿拉伯 ;
    ARABIC(new Locale("ar")),
    //语言 10       繁体中文 ;
    TRADITIONAL_CHINESE(new Locale("zh", "TW")),
    //语言 11        韩语 ;
    KOREAN(new Locale("ko")),
    //语言 12    日语 ;
    JAPANESE(new Locale("ja")),
    //语言 13    马来西亚 ;
    MALAY(new Locale("ms")),
    //语言 14      越南 ;
    VIETNAMESE(new Locale("vi")),
    //语言 15    印尼 ;
    INDONESIAN(new Locale("in"));

    private final Locale locale;

    Language(Locale locale) {
        this.locale = locale;
    }

    public final Locale getLocale() {
        return locale;
    }
}
