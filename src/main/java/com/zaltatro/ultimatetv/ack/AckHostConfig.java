package com.zaltatro.ultimatetv.ack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The backup hosts of the SDK's API hosts: for each host the ordered list of hosts that a failed
 * request is tried on again (ack retry).
 */
public final class AckHostConfig {

    private static final AckHostConfig INSTANCE = new AckHostConfig();

    private final ConcurrentHashMap<String, List<UrlHost>> hostMap = new ConcurrentHashMap<>();

    private AckHostConfig() {
    }

    public static AckHostConfig getInstance() {
        return INSTANCE;
    }

    /** The backup hosts of a host, in the order they are tried; empty when it has none. */
    public List<UrlHost> getUrlHosts(String host) {
        List<UrlHost> list = host == null ? null : hostMap.get(host);
        return list == null ? Collections.<UrlHost>emptyList() : list;
    }

    public void setUrlHosts(String host, List<UrlHost> urlHosts) {
        hostMap.put(host, Collections.unmodifiableList(new ArrayList<>(urlHosts)));
    }

    /**
     * One backup host, with the scheme to use on it.
     */
    public static class UrlHost {
        public final String host;
        public final String scheme;

        public UrlHost(String host, String scheme) {
            this.host = host;
            this.scheme = scheme;
        }

        @Override
        public String toString() {
            return scheme + "://" + host;
        }
    }
}
