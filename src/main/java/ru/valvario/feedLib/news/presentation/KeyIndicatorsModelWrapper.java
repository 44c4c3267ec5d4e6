/*
 * Pairs an IndicatorDataModel with a string tag and sorts that tag into one of two fixed key
 * lists, so display code can ask whether an indicator is shown as a percentage or as a cash rate.
 * Name and exchange lookups go to IndicatorsUtils with the same raw tag.
 */
package ru.valvario.feedLib.news.presentation;

import java.util.Arrays;

import ru.valvario.feedLib.news.model.IndicatorDataModel;
import ru.valvario.feedLib.utils.IndicatorsUtils;

public class KeyIndicatorsModelWrapper {

    private IndicatorDataModel indicatorDataModel;

    private static final String[] cashKey = new String[]{"CASH_USD", "CASH_EUR"};
    /**
     * The two key lists share no entry, so isCash and isPercentage are never both true for one
     * tag.
     */
    private static final String[] percentageKey = new String[]{"BTCUSD", "MICEXINDEXCF", "RTSI", "BRENT", "DIJA", "NASDAQ"};

    private String tag;

    public KeyIndicatorsModelWrapper(String tag, IndicatorDataModel indicatorDataModel) {
        this.tag = tag;
        this.indicatorDataModel = indicatorDataModel;
    }

    public IndicatorDataModel getIndicatorDataModel() {
        return indicatorDataModel;
    }

    /**
     * Exact, case-sensitive match against percentageKey; a null tag or an unlisted one gives
     * false.
     */
    public boolean isPercentage() {
        return tag != null && Arrays.asList(percentageKey).indexOf(tag) != -1;
    }

    public boolean isCash() {
        return tag != null && Arrays.asList(cashKey).indexOf(tag) != -1;
    }

    /**
     * Never returns null: a null tag becomes an empty string, while getName and getExchangeName
     * pass the raw tag, null included.
     */
    public String getTag() {
        return tag == null? "": tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getName() {
        return IndicatorsUtils.getName(tag);
    }

    public String getExchangeName() {return IndicatorsUtils.getExchangeName(tag);}

}
