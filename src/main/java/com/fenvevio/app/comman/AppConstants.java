package com.fenvevio.app.comman;

public class AppConstants {

    /**
     * The home screen's pages. The value is both the tab id and the pager position.
     */
    public enum TabOption {
        Dashboard(0),
        MarketPlace(1);

        private final int value;

        TabOption(int value) {
            this.value = value;
        }

        /**
         * An unknown value gives Dashboard, the first page.
         */
        public static TabOption valueOf(int value) {
            for (TabOption option : values()) {
                if (option.value == value) {
                    return option;
                }
            }
            return Dashboard;
        }
    }
}
