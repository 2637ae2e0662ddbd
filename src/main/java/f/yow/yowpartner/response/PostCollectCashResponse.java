package f.yow.yowpartner.response;

/**
 * Gson model of the collect_cash.php reply: Success and the Data's Message.
 */
public class PostCollectCashResponse extends MessageResponse {
}
