package tivi.vina.thecomics.network.api.model.user;

/**
 * These numbers are the raw codes that User.userStateType() compares against.
 */
public enum UserStateType {

    //승인 허가 상태
    WAIT(0),
    OK(1),

    //정지
    PAUSE(10),

    //비활동계정
    INACTIVE(80),

    // 삭제된 계정
    SIGN_OUT_AUTH(98),
    SIGN_OUT_USER(99);

    private int value;

    UserStateType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
