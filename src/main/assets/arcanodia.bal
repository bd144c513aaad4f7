# Card of the day.
ImageView|img_cartaa
Label|lb_signifa|textcolor=#FFFFFFFF|size=18|gravity=17
ScrollView|sv_2
Button|bt_salir6|text=Salir|color=#FFB71C1C|textcolor=#FFFFFFFF|size=8
Panel|pnl_ad2|color=#FF263238
