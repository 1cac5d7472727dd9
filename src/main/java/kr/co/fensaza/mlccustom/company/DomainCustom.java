/*
 * Maps a company seq to one of the two custom-domain constants, with NONE for every other value.
 */
package kr.co.fensaza.mlccustom.company;

/**
 * 별도 도메인을 쓰는 회원사
 * ADT_SAM, SAM_WORLD 의 companySeq 는 이 프로젝트가 정한 값이다.
 */
public enum DomainCustom {
    ADT_SAM(80001),
    SAM_WORLD(80002),
    /**
     * 그 밖의 모든 회원사
     */
    NONE(0);

    private final int mCompanySeq;

    DomainCustom(int companySeq) {
        mCompanySeq = companySeq;
    }

    /**
     * This int overload sits beside the generated valueOf(String). Any other seq, including 0 or a
     * negative one, yields NONE, so it never returns null.
     */
    public static DomainCustom valueOf(int companySeq) {
        if (companySeq == ADT_SAM.mCompanySeq) {
            return ADT_SAM;
        } else if (companySeq == SAM_WORLD.mCompanySeq) {
            return SAM_WORLD;
        }
        return NONE;
    }
}
