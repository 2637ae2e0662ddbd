package f.yow.yowpartner.response;

/**
 * Gson model of the resend_otp.php reply: Success and the Data's Message.
 */
public class ResendOtpResponse extends MessageResponse {
}
