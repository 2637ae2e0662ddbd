package f.yow.yowpartner.response;

/**
 * Gson model of the save_permit.php reply: Success and the Data's Message.
 */
public class SavePermitResponse extends MessageResponse {
}
