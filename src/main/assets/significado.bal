# Meanings of the cards.
ImageView|img_corazon2|color=#FFD81B60
ImageView|img_carta
Label|lb_signif|textcolor=#FFFFFFFF|size=16|gravity=17
ScrollView|sv_1
ImageView|img_izda|image=izda.png
ImageView|img_dcha|image=dcha.png
Button|bt_salir5|text=Salir|color=#FFB71C1C|textcolor=#FFFFFFFF|size=8
Panel|pnl_ad|color=#FF263238
