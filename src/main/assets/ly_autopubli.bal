# The promo panel of the class autopubli.
Label|lb_titulo|color=#FF6A1B9A|textcolor=#FFFFFFFF|gravity=17
WebView|webview1|color=#FFFFFFFF
Button|bt_exit|color=#FF6A1B9A|textcolor=#FFFFFFFF
