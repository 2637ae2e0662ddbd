package f.yow.yowpartner.response;

/**
 * Gson model of the update_name.php reply, which has the shape of the update_email.php one: Success and
 * the Data's Profile_Updated.
 */
public class UpdateProfileRespionse extends EmailUpdateResponse {
}
