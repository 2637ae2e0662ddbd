package f.yow.yowpartner.response;

/**
 * Gson model of the save_insurance.php reply: Success and the Data's Message.
 */
public class UpdateVIResponse extends MessageResponse {
}
