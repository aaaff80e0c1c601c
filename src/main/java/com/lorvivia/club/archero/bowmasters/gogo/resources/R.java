package com.lorvivia.club.archero.bowmasters.gogo.resources;

public final class R {
    private R() {}

    public static final class xml {
        private xml() {}

        public static final int network_security_config = 2131689472;
    }

    public static final class drawable {
        private drawable() {}

        public static final int notification_icon = 2131099781;
    }
}
