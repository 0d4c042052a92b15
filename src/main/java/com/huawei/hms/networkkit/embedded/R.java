package com.huawei.hms.networkkit.embedded;

public final class R {
    private R(){}

    public final static class string{

        private string(){}

        public static final int networkkit_httpdns_domain = 0x7f13027e,spec_ip_0=0x7f1302dc,spec_ip_1=0x7f1302dd,spec_ip_2=0x7f1302de;
    }

    public final static class array{
        private array(){}

        public static final int huawei_module_network_services=0x7f030002;
    }
}
