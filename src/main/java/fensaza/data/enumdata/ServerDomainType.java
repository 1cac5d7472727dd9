/*
 * Each constant holds a fixed prefix string that getPreHost returns unchanged; REAL's prefix is
 * only the scheme.
 */
package fensaza.data.enumdata;

/**
 * 접속할 서버 종류와 그 호스트 앞부분
 */
public enum ServerDomainType {
    REAL("https://"),
    TEST("http://test");

    private final String mPreHost;

    ServerDomainType(String preHost) {
        mPreHost = preHost;
    }

    public String getPreHost() {
        return mPreHost;
    }
}
