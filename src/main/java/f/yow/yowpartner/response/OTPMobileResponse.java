package f.yow.yowpartner.response;

/**
 * Reply class of ApiInterface.getOtpResponseMobile. No caller reads its reply, so it maps no fields.
 */
public class OTPMobileResponse {
}
